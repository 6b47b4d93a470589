/*
 * Wraps a single Context in a final field.
 */
package app.feedback.util;

import android.content.Context;

public final class AppContextHolder {
    public final Context mContext;
    public AppContextHolder(Context mContext) {
        this.mContext = mContext;
    }
}
