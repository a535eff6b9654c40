/*
 * Abstract AdMob banner whose subclass supplies the ad ids and size through AbsAdBase, plus where
 * to attach it and at what gravity. The first show builds the AdView and, for TYPE_CONTENT_VIEW,
 * adds it over the activity's content with WRAP_CONTENT size. Visibility and lifecycle calls reach
 * the view only while it exists, and onDestroy clears it so a later show builds a fresh one.
 */
package com.ad.libad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * the banner, shown through AdMob.
 */
public abstract class AdvBanner implements AbsAdBase {
    private Activity activity;
    private AdView adView;

    public AdvBanner(Activity activity) {
        this.activity = activity;
    }

    public abstract TypeAttachBanner getTypeAttachBanner();

    public abstract int getGravity();

    public static AdvBannerType getAdvBannerTypeConfigure(Activity activity) {
        return AdvBannerType.ADMOB;
    }

    public void show(AdvBannerType advBannerType) {
        if (adView == null) {
            adView = new AdView(activity);
            adView.setAdSize(getAdSizeAdmob());
            adView.setAdUnitId(getidAdmob());
            if (getTypeAttachBanner() == TypeAttachBanner.TYPE_CONTENT_VIEW) {
                activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, getGravity()));
            }
        }
        // Runs on every show, so each call after the first requests a new ad into the same view.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void onHidden() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    public void onVisible() {
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        }
    }

    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
