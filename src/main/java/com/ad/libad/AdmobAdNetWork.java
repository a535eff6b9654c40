/*
 * Each showInterstitial builds a new AdMob interstitial for the given unit id, starts its load and
 * shows it from the load callback, so nothing appears until an ad has loaded; two static counters,
 * shared by all instances, tally loaded ads and the times a user left the app from one.
 */
package com.ad.libad;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * AdMob interstitial: loaded on request, shown when loaded.
 */
public class AdmobAdNetWork {
    public static int countClicked = 0;
    public static int countInterstitialAd = 0;
    private Activity activity;

    public AdmobAdNetWork(Activity activity) {
        this.activity = activity;
    }

    public void showInterstitial(String idPopupAdmob) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(idPopupAdmob);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                countInterstitialAd++;
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
                countClicked++;
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
