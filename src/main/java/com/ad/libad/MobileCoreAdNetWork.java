package com.ad.libad;

/**
 * MobileCore: started by GameSDKADV.initMobileCoreAndStartApp; counts its shows.
 */
public class MobileCoreAdNetWork {
    /**
     * Static, so the count spans every activity of the process.
     */
    private static int countShow = 0;

    public static void resetCountShow() {
        countShow = 0;
    }
}
