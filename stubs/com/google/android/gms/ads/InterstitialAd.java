/*
 * Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK, not served by any registry):
 * records each ad unit asked for in `asked`; no ad server, so no ad is loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAd {
    public static final List<String> asked = new ArrayList<>();

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The listener is dropped, so onAdLoaded never fires, unlike AdMob.
     */
    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
        asked.add(adUnitId);
    }

    public void show() {
    }
}
