/*
 * Stand-in for AdMob's AdRequest (Google Mobile Ads SDK, not served by any registry):
 * only what the project calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
