/*
 * Stand-in for the AdColony SDK (not served by any registry): records each call in `asked`;
 * no network, nothing shown.
 */
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class AdColony {
    public static final List<String> asked = new ArrayList<>();

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        asked.add("configure " + appId);
    }

    public static void pause() {
        asked.add("pause");
    }

    public static void resume(Activity activity) {
        asked.add("resume");
    }
}
