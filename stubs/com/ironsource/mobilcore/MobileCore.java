/*
 * Stand-in for the MobileCore SDK (not served by any registry): records each init in `asked`;
 * no network, nothing shown.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class MobileCore {
    public enum LOG_TYPE {
        PRODUCTION
    }

    public enum AD_UNITS {
        OFFERWALL
    }

    public static final List<String> asked = new ArrayList<>();

    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
        asked.add("init " + devHash + " " + logType);
    }
}
