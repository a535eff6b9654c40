/*
 * Stand-in for AdMob's AdView (Google Mobile Ads SDK, not served by any registry):
 * an empty view that records each load and lifecycle call in `asked`; nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdView extends View {
    public static final List<String> asked = new ArrayList<>();

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No check that the size and unit ID are set, unlike AdMob, which throws.
     */
    public void loadAd(AdRequest adRequest) {
        asked.add("loadAd " + adUnitId + " " + adSize);
    }

    public void pause() {
        asked.add("pause");
    }

    public void resume() {
        asked.add("resume");
    }

    public void destroy() {
        asked.add("destroy");
    }
}
