/*
 * Stand-in for AdMob's AdListener (Google Mobile Ads SDK, not served by any registry):
 * only what the project overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdLeftApplication() {
    }
}
