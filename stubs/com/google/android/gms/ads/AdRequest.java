// Stand-in for Google Mobile Ads (not served to this build): a request carries nothing. The README names it.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
