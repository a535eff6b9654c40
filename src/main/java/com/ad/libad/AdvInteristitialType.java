/*
 * Interstitial kinds: an AdMob ad or the app's own promotion dialog.
 */
package com.ad.libad;

public enum AdvInteristitialType {
    ADMOB, MY_INTERISTITIAL
}
