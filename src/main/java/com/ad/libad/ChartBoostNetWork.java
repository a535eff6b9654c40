package com.ad.libad;

/**
 * Chartboost: cached by GameSDKADV.initMobileCoreAndStartApp; counts its shows.
 */
public class ChartBoostNetWork {
    /**
     * Static, so the count spans every activity of the process.
     */
    private static int countShow = 0;

    public static void resetCountShow() {
        countShow = 0;
    }
}
