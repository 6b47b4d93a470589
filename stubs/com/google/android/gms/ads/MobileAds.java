// Stand-in for Google Mobile Ads (not served to this build): initialising does nothing. The README names it.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
