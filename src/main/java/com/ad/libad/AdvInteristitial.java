/*
 * Abstract interstitial whose subclass supplies ids through AbsAdBase. show puts up the app's own
 * promotion dialog when asked for MY_INTERISTITIAL and that has not been disabled; otherwise it
 * loads an AdMob interstitial with the subclass's popup id. The static configure methods pick the
 * type: always AdMob, except at start when the "more" list holds an app with a promote image. The
 * lifecycle methods reach Chartboost only when a Chartboost app id is set.
 */
package com.ad.libad;

import android.app.Activity;
import android.text.TextUtils;

import com.ad.myad.MyInteritialAdvData;
import com.chartboost.sdk.Chartboost;

/**
 * the interstitial: AdMob, or the own promotion at start when there is a promote image.
 */
public abstract class AdvInteristitial implements AbsAdBase {
    private Activity activity;
    private AdmobAdNetWork admobAdNetWork;
    /**
     * Starts true; once disableShowMyInteristial clears it, MY_INTERISTITIAL requests fall back to
     * AdMob for the life of this object.
     */
    private boolean isShowMyInteristial = true;

    public AdvInteristitial(Activity activity) {
        this.activity = activity;
        admobAdNetWork = new AdmobAdNetWork(activity);
    }

    public static AdvInteristitialType getAdvInteristitialTypeConfigure(Activity activity) {
        return AdvInteristitialType.ADMOB;
    }

    public static AdvInteristitialType getAdvInteristitialStartTypeConfigure(Activity activity) {
        // Depends on EngineSDK's static list: until loadMore has stored one, getUrlImage returns
        // null and the start type is ADMOB.
        if (!TextUtils.isEmpty(MyInteritialAdvData.getUrlImage(activity))) {
            return AdvInteristitialType.MY_INTERISTITIAL;
        }
        return AdvInteristitialType.ADMOB;
    }

    public void show(AdvInteristitialType advInteristitialType) {
        if (advInteristitialType == AdvInteristitialType.MY_INTERISTITIAL && isShowMyInteristial) {
            MyInteristital.show(activity);
        } else {
            admobAdNetWork.showInterstitial(getIdPopupAdomb());
        }
    }

    public void disableShowMyInteristial() {
        isShowMyInteristial = false;
    }

    /**
     * A null or empty Chartboost app id turns every lifecycle method below into a no-op.
     */
    private boolean isChartBoost() {
        return !TextUtils.isEmpty(getChartBoostAppId());
    }

    public void onStart() {
        if (isChartBoost()) {
            Chartboost.onStart(activity);
        }
    }

    public void onStop() {
        if (isChartBoost()) {
            Chartboost.onStop(activity);
        }
    }

    public void onPause() {
        if (isChartBoost()) {
            Chartboost.onPause(activity);
        }
    }

    public void onResume() {
        if (isChartBoost()) {
            Chartboost.onResume(activity);
        }
    }

    public void onDestroy() {
        if (isChartBoost()) {
            Chartboost.onDestroy(activity);
        }
    }
}
