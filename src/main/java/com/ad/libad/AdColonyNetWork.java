/*
 * Wraps the AdColony video SDK for one activity: init posts the SDK configuration to a Handler
 * after a delay, show plays a video in the stored zone and raises isShow, and the activity's
 * lifecycle calls are forwarded, with onResume clearing isShow and onDestroy dropping a
 * configuration that has not run yet.
 */
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * AdColony video: configured after a delay; isShow while a video is up (until the activity resumes).
 */
public class AdColonyNetWork {
    private Activity activity;
    private String appId;
    private String zoneId;
    /**
     * Handler() binds to the looper of the thread that builds this object, so the delayed
     * configure runs on that thread.
     */
    private Handler handler = new Handler();
    public boolean isShow = false;

    public AdColonyNetWork(Activity activity, String appId, String zoneId) {
        this.activity = activity;
        this.appId = appId;
        this.zoneId = zoneId;
    }

    public void init(int delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdColony.configure(activity, "version:1.0,store:google", appId, zoneId);
            }
        }, delay);
    }

    public void show() {
        isShow = true;
        new AdColonyVideoAd(zoneId).show();
    }

    public void onPause() {
        AdColony.pause();
    }

    public void onResume() {
        isShow = false;
        AdColony.resume(activity);
    }

    public void onDestroy() {
        // A null token removes every pending callback of this Handler, so a configure still
        // waiting from init never runs.
        handler.removeCallbacksAndMessages(null);
    }
}
