/*
 * Stand-in for the Chartboost SDK (not served by any registry): records each call in `asked`;
 * no network, nothing shown.
 */
package com.chartboost.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class Chartboost {
    public static final List<String> asked = new ArrayList<>();

    public static void cacheInterstitial(String location) {
        asked.add("cacheInterstitial " + location);
    }

    public static void onStart(Activity activity) {
        asked.add("onStart");
    }

    public static void onStop(Activity activity) {
        asked.add("onStop");
    }

    public static void onPause(Activity activity) {
        asked.add("onPause");
    }

    public static void onResume(Activity activity) {
        asked.add("onResume");
    }

    public static void onDestroy(Activity activity) {
        asked.add("onDestroy");
    }
}
