package com.ad.libad;

import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

/**
 * ids and settings of the ad networks, given by the game.
 */
public interface AbsAdBase {
    String getidDeviceTest();

    /**
     * getidAdmob is the banner's unit id. getIdPopupAdomb below is the interstitial's.
     */
    String getidAdmob();

    MobileCore.LOG_TYPE getLogTypeMobileCore();

    String getIdDevStartapp();

    String getIdAppStartapp();

    String getDevHashMobileCore();

    MobileCore.AD_UNITS getAdUnitsMobileCore();

    AdSize getAdSizeAdmob();

    String getIdPopupAdomb();

    /**
     * An empty Chartboost app id turns off every Chartboost lifecycle call in AdvInteristitial.
     */
    String getChartBoostAppId();

    String getChartBoostAppSignature();
}
