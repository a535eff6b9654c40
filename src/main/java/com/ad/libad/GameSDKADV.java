/*
 * Wires a host Activity's ad settings into banner and interstitial wrappers, the EngineSDK exit
 * and more-apps flow, and MobileCore and Chartboost startup. Every ad id and option comes from the
 * AbsGameSDKADV callback and is forwarded by anonymous subclasses. Work is mostly deferred through
 * one Handler with postDelayed, so the show and init methods return at once and do their work
 * later on the handler's thread. The constructor builds the interstitial and registers a broadcast
 * receiver. The host must forward its lifecycle calls, and call onDestroy to unregister the
 * receiver, cancel pending posts and reset the shared static show counters.
 */
package com.ad.libad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ad.myad.EngineSDK;
import com.ad.myad.MyInteritialAdvData;
import com.ad.myad.OnEngineSDKListenner;
import com.ad.myad.Promote;
import com.ad.myad.Utils;
import com.chartboost.sdk.Chartboost;
import com.core.io.TimerApp;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public class GameSDKADV {

    /**
     * Host-side configuration contract: AbsAdBase plus the two banner-only settings, attachment
     * type and gravity, which are forwarded into AdvBanner.
     */
    public interface AbsGameSDKADV extends AbsAdBase {
        TypeAttachBanner getTypeAttachBanner();

        int getGravity();

    }

    /**
     * Action string shared by the IntentFilter below and the receiver's own check, so only this
     * action re-triggers the banner.
     */
    public static final String ACTION_ENGINESDK = "ACTION_ENGINESDK";
    /**
     * Host activity, used for receiver registration, the ad wrappers, TimerApp and EngineSDK; it
     * is set once in the constructor.
     */
    private Activity activity;
    /**
     * Created lazily by the first showBanner run and then reused, so later calls only re-read the
     * banner type and call show again.
     */
    private AdvBanner advBanner;
    private AdvInteristitial advInteristitial;
    /**
     * Source of every id and setting; it must not be null, because the ad wrappers and the
     * MobileCore step call it without a check.
     */
    private AbsGameSDKADV absGameSDKADV;
    private EngineSDK engineSDK;
    /**
     * Created in the constructor with new Handler(), so it binds to the Looper of the constructing
     * thread (normally the main thread), and every posted Runnable runs there.
     */
    private Handler handler;
    private Promote promote;

    public IntentFilter intentFilter = new IntentFilter(ACTION_ENGINESDK);

    /**
     * Re-shows the banner at once (delay 0) when an ACTION_ENGINESDK broadcast arrives, but only
     * if a banner has already been created; before the first showBanner it does nothing.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null && intent.getAction().equals(ACTION_ENGINESDK)) {

                Log.d("SDK_TEST", "broadcastReceiver++++++++++++++++++++++++++");

                if (advBanner != null) {
                    showBanner(0);
                }
            }
        }
    };


    /**
     * init() runs before the receiver is registered, so the interstitial exists by the time any
     * broadcast or lifecycle call arrives; the registration must be paired with onDestroy or
     * unRegisterReciceData.
     */
    public GameSDKADV(Activity activity, AbsGameSDKADV absGameSDKADV) {
        this.activity = activity;
        this.absGameSDKADV = absGameSDKADV;
        handler = new Handler();
        init();
        registerReciceData();
    }

    /**
     * This has no effect until startEngineSDK has created engineSDK, so call it after
     * startEngineSDK or the listener is silently dropped.
     */
    public void setOnEngineSDKListernner(OnEngineSDKListenner engineSDKListernner) {
        if (engineSDK != null) {
            engineSDK.setOnEngineSDKListenner(engineSDKListernner);
        }
    }

    public void registerReciceData() {
        activity.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Called from onDestroy; once it has run, a second call reaches unregisterReceiver for a
     * receiver that is no longer registered.
     */
    public void unRegisterReciceData() {
        activity.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Also reads Utils configuration first, then builds the interstitial wrapper, which passes
     * every AbsAdBase getter through to the host, Chartboost id and signature included.
     */
    private void init() {
        Utils.initConfig();
        if (advInteristitial == null) {
            advInteristitial = new AdvInteristitial(activity) {

                @Override
                public String getidDeviceTest() {
                    return absGameSDKADV.getidDeviceTest();
                }

                @Override
                public String getidAdmob() {
                    return absGameSDKADV.getidAdmob();
                }

                @Override
                public MobileCore.LOG_TYPE getLogTypeMobileCore() {
                    return absGameSDKADV.getLogTypeMobileCore();
                }

                @Override
                public String getIdDevStartapp() {
                    return absGameSDKADV.getIdDevStartapp();
                }

                @Override
                public String getIdAppStartapp() {
                    return absGameSDKADV.getIdAppStartapp();
                }

                @Override
                public String getDevHashMobileCore() {
                    return absGameSDKADV.getDevHashMobileCore();
                }

                @Override
                public MobileCore.AD_UNITS getAdUnitsMobileCore() {
                    return absGameSDKADV.getAdUnitsMobileCore();
                }

                @Override
                public AdSize getAdSizeAdmob() {
                    return absGameSDKADV.getAdSizeAdmob();
                }

                @Override
                public String getIdPopupAdomb() {
                    return absGameSDKADV.getIdPopupAdomb();
                }

                @Override
                public String getChartBoostAppId() {
                    return absGameSDKADV.getChartBoostAppId();
                }

                @Override
                public String getChartBoostAppSignature() {
                    return absGameSDKADV.getChartBoostAppSignature();
                }
            };
        }
    }

    /**
     * Staggered default startup: MobileCore and Chartboost at 1000 ms, banner at 1300 ms, start
     * interstitial at 1500 ms; the 6000 is handed to EngineSDK.startEngine, which applies its own
     * delay.
     */
    public void initAllDefault() {
        initMobileCoreAndStartApp(1000);
        startEngineSDK(6000);
        showBanner(1300);
        showInteristitialStart(1500);
    }


    /**
     * After the given delay:
     * 1.Initialize MobileCore when a dev hash is configured.
     * 2.Cache a Chartboost interstitial when a Chartboost app id is configured.
     */

    public void initMobileCoreAndStartApp(int duration) {
        // The outer try covers only scheduling; exceptions thrown later inside the Runnable are
        // caught by the try blocks inside run().
        try {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 1.Initialize MobileCore.
                        try {
                            // An empty or null dev hash skips MobileCore.init, but Chartboost
                            // caching still runs.
                            if (!TextUtils.isEmpty(absGameSDKADV.getDevHashMobileCore())) {
                                MobileCore.init(activity, absGameSDKADV.getDevHashMobileCore(), absGameSDKADV.getLogTypeMobileCore(), absGameSDKADV.getAdUnitsMobileCore());
                            }


                            // 2.Cache a Chartboost interstitial in the background.
                            try {
                                // Only the app id is checked; Chartboost.cacheInterstitial is
                                // called for the "Default" location.
                                if (!TextUtils.isEmpty(absGameSDKADV.getChartBoostAppId())) {
                                    Log.d("SDK_TEST", "preloading chartboost:Default");
                                    Chartboost.cacheInterstitial("Default");
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the engineSDK if needed and starts it with the given delay.
     */

    public void startEngineSDK(int duration) {
        try {
            // engineSDK is created once and reused; repeated calls start the same instance again
            // with the new delay.
            if (engineSDK == null) {
                engineSDK = new EngineSDK() {
                    // Exit path chosen in the engine's exit flow: full cleanup through onDestroy
                    // first, so the receiver and pending posts are released, then the process is
                    // killed.
                    @Override
                    public void onExit() {
                        onDestroy();
                        killProcessCurrent();
                    }
                };
            }
            if (engineSDK != null) {
                engineSDK.startEngine(activity, duration);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The exit dialog is posted rather than shown directly, so it runs on the handler's thread;
     * with no engine, or no handler, the process is killed without a dialog.
     */
    public void onBackPress() {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (engineSDK != null) {
                        engineSDK.showDialogExitPotrait();
                    } else {
                        EngineSDK.killProcessCurrent();
                    }
                }
            });
        } else {
            EngineSDK.killProcessCurrent();
        }
    }

    /**
     * Each call schedules its own Runnable, so calling it twice quickly shows the banner twice;
     * the activity check runs at execution time, so nothing happens if the activity is finishing
     * when the delay ends.
     */
    public void showBanner(int duration) {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing()) {
                        if (advBanner == null) {
                            // Unlike the interstitial wrappers, this one also forwards the
                            // banner-only getters, attachment type and gravity.
                            advBanner = new AdvBanner(activity) {
                                @Override
                                public String getidDeviceTest() {
                                    return absGameSDKADV.getidDeviceTest();
                                }

                                @Override
                                public String getidAdmob() {
                                    return absGameSDKADV.getidAdmob();
                                }

                                @Override
                                public MobileCore.LOG_TYPE getLogTypeMobileCore() {
                                    return absGameSDKADV.getLogTypeMobileCore();
                                }

                                @Override
                                public String getIdDevStartapp() {
                                    return absGameSDKADV.getIdDevStartapp();
                                }

                                @Override
                                public String getIdAppStartapp() {
                                    return absGameSDKADV.getIdAppStartapp();
                                }

                                @Override
                                public String getDevHashMobileCore() {
                                    return absGameSDKADV.getDevHashMobileCore();
                                }

                                @Override
                                public MobileCore.AD_UNITS getAdUnitsMobileCore() {
                                    return absGameSDKADV.getAdUnitsMobileCore();
                                }

                                @Override
                                public AdSize getAdSizeAdmob() {
                                    return absGameSDKADV.getAdSizeAdmob();
                                }

                                @Override
                                public TypeAttachBanner getTypeAttachBanner() {
                                    return absGameSDKADV.getTypeAttachBanner();
                                }

                                @Override
                                public int getGravity() {
                                    return absGameSDKADV.getGravity();
                                }

                                @Override
                                public String getIdPopupAdomb() {
                                    return absGameSDKADV.getIdPopupAdomb();
                                }

                                @Override
                                public String getChartBoostAppId() {
                                    return absGameSDKADV.getChartBoostAppId();
                                }

                                @Override
                                public String getChartBoostAppSignature() {
                                    return absGameSDKADV.getChartBoostAppSignature();
                                }
                            };
                        }

                        // The banner type is read from stored configuration on every run rather
                        // than cached, so a type changed between calls takes effect on the next
                        // show.
                        AdvBannerType advBannerType = AdvBanner.getAdvBannerTypeConfigure(activity);
                        advBanner.show(advBannerType);

                    }
                }
            }, duration);
        }
    }

    /**
     * Hiding and showing again are no-ops before the first showBanner run has created the banner.
     */
    public void hideBanner() {
        if (advBanner != null) {
            advBanner.onHidden();
        }
    }

    public void visibleBanner() {
        if (advBanner != null) {
            advBanner.onVisible();
        }
    }

    /**
     * The gate is evaluated now, at call time, not when the Runnable runs: it passes if a promote
     * image URL is stored or the install age is at least 6*60*60*1000 = 21,600,000, six hours
     * counted in milliseconds.
     */
    public void showInteristitialStart(int duration) {
        try {
            if (handler != null) {
                TimerApp timerApp = new TimerApp(activity);
                // show only if a promote image exists or the app was installed at least 6 hours ago
                String linkpromote = MyInteritialAdvData.getUrlImage(activity);
                // Example: with no promote image and an install age of 3 hours, that is 10,800,000
                // < 21,600,000, so nothing is scheduled and the call does nothing.
                if (!TextUtils.isEmpty(linkpromote) || timerApp.getDurationTimerAppInstall() >= (6 * 60 * 60 * 1000)) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (advInteristitial == null) {
                                // Fallback wrapper for a null advInteristitial; unlike the one
                                // built in init(), its Chartboost id and signature getters return
                                // null.
                                advInteristitial = new AdvInteristitial(activity) {

                                    @Override
                                    public String getidDeviceTest() {
                                        return absGameSDKADV.getidDeviceTest();
                                    }

                                    @Override
                                    public String getidAdmob() {
                                        return absGameSDKADV.getidAdmob();
                                    }

                                    @Override
                                    public MobileCore.LOG_TYPE getLogTypeMobileCore() {
                                        return absGameSDKADV.getLogTypeMobileCore();
                                    }

                                    @Override
                                    public String getIdDevStartapp() {
                                        return absGameSDKADV.getIdDevStartapp();
                                    }

                                    @Override
                                    public String getIdAppStartapp() {
                                        return absGameSDKADV.getIdAppStartapp();
                                    }

                                    @Override
                                    public String getDevHashMobileCore() {
                                        return absGameSDKADV.getDevHashMobileCore();
                                    }

                                    @Override
                                    public MobileCore.AD_UNITS getAdUnitsMobileCore() {
                                        return absGameSDKADV.getAdUnitsMobileCore();
                                    }

                                    @Override
                                    public AdSize getAdSizeAdmob() {
                                        return absGameSDKADV.getAdSizeAdmob();
                                    }

                                    @Override
                                    public String getIdPopupAdomb() {
                                        return absGameSDKADV.getIdPopupAdomb();
                                    }

                                    @Override
                                    public String getChartBoostAppId() {
                                        return null;
                                    }

                                    @Override
                                    public String getChartBoostAppSignature() {
                                        return null;
                                    }
                                };
                            }
                            // Uses the start-specific type configuration, unlike
                            // showInteristitial, which reads the general one.
                            AdvInteristitialType advInteristitialType = AdvInteristitial.getAdvInteristitialStartTypeConfigure(activity);
                            advInteristitial.show(advInteristitialType);
                            // Called right after show, so the in-house interstitial is turned off
                            // on this wrapper for later shows.
                            advInteristitial.disableShowMyInteristial();
                        }
                    }, duration);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lazy creation as the start variant, but with no promote-or-install-age gate and no
     * disabling call after show.
     */
    public void showInteristitial(int duration) {
        try {
            if (handler != null) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (advInteristitial == null) {
                            advInteristitial = new AdvInteristitial(activity) {

                                @Override
                                public String getidDeviceTest() {
                                    return absGameSDKADV.getidDeviceTest();
                                }

                                @Override
                                public String getidAdmob() {
                                    return absGameSDKADV.getidAdmob();
                                }

                                @Override
                                public MobileCore.LOG_TYPE getLogTypeMobileCore() {
                                    return absGameSDKADV.getLogTypeMobileCore();
                                }

                                @Override
                                public String getIdDevStartapp() {
                                    return absGameSDKADV.getIdDevStartapp();
                                }

                                @Override
                                public String getIdAppStartapp() {
                                    return absGameSDKADV.getIdAppStartapp();
                                }

                                @Override
                                public String getDevHashMobileCore() {
                                    return absGameSDKADV.getDevHashMobileCore();
                                }

                                @Override
                                public MobileCore.AD_UNITS getAdUnitsMobileCore() {
                                    return absGameSDKADV.getAdUnitsMobileCore();
                                }

                                @Override
                                public AdSize getAdSizeAdmob() {
                                    return absGameSDKADV.getAdSizeAdmob();
                                }

                                @Override
                                public String getIdPopupAdomb() {
                                    return absGameSDKADV.getIdPopupAdomb();
                                }

                                @Override
                                public String getChartBoostAppId() {
                                    return null;
                                }

                                @Override
                                public String getChartBoostAppSignature() {
                                    return null;
                                }
                            };
                        }
                        // The type is looked up when the Runnable runs, after the delay, not when
                        // the call is made.
                        AdvInteristitialType advInteristitialType = AdvInteristitial.getAdvInteristitialTypeConfigure(activity);
                        advInteristitial.show(advInteristitialType);
                    }
                }, duration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the engine exists and has loaded data, in which case its more-apps
     * list is shown; otherwise an interstitial is scheduled with no delay and false is returned.
     */
    public boolean showMore() {
        boolean b = false;
        if (engineSDK != null && engineSDK.isDataExist) {
            b = true;
            EngineSDK.showMore(activity, EngineSDK.listInfApps);
        } else {
            showInteristitial(0);
        }
        return b;
    }


    /**
     * Only the interstitial takes start and stop; the banner takes only pause, resume and destroy.
     */
    public void onStart() {
        if (advInteristitial != null) {
            advInteristitial.onStart();
        }
    }

    public void onStop() {
        if (advInteristitial != null) {
            advInteristitial.onStop();
        }
    }

    public void onPause() {
        if (advBanner != null) {
            advBanner.onPause();
        }
        if (advInteristitial != null) {
            advInteristitial.onPause();
        }
    }

    public void onResume() {
        if (advBanner != null) {
            advBanner.onResume();
        }
        if (advInteristitial != null) {
            advInteristitial.onResume();
        }
    }

    /**
     * One try wraps every step, so an exception at any step is printed and all later steps,
     * counter resets included, are skipped.
     */
    public void onDestroy() {
        try {
            if (engineSDK != null) {
                engineSDK.onDestroy();
            }
            // Paired with the registration in the constructor; the handler is cleared next so no
            // delayed banner, interstitial or SDK-init Runnable runs after teardown.
            unRegisterReciceData();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (advBanner != null) {
                advBanner.onDestroy();
            }
            if (advInteristitial != null) {
                advInteristitial.onDestroy();
            }
            if (promote != null) {
                promote.onPromoteDestroy();
            }

            // These counters are static and shared by all instances, so they are zeroed here so
            // that a new GameSDKADV starts counting shows and clicks from zero.
            AdmobAdNetWork.countClicked = 0;
            AdmobAdNetWork.countInterstitialAd = 0;

            MobileCoreAdNetWork.resetCountShow();
            MyInteristital.resetCountShow();
            ChartBoostNetWork.resetCountShow();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
