/*
 * Wraps the private SharedPreferences file named Inaction to hold the install token and install
 * version as strings. Writes use apply, so later reads see the value at once while the disk write
 * happens in the background.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {

    private static final String PREF_INSTALL_TOKEN = "install token";
    private static final String PREF_INSTALL_VERSION = "install version";

    public final SharedPreferences mPreference;

    public PreferenceStore(Context context) {
        mPreference = context.getSharedPreferences("Inaction", Context.MODE_PRIVATE);
    }

    public final String getInstallToken() {
        // Returns null when no token has been stored yet.
        return mPreference.getString(PREF_INSTALL_TOKEN, null);
    }

    public final void setInstallToken(String token) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putString(PREF_INSTALL_TOKEN, token);
        // apply reports no write failure to the caller.
        editor.apply();
    }

    public final void setInstallVersion(String versionName) {
        SharedPreferences.Editor editor = mPreference.edit();
        editor.putString(PREF_INSTALL_VERSION, versionName);
        editor.apply();
    }
}
