package com.core.io;

import android.app.Activity;

public class Utils {
	/**
	 * Open the page of this app in the market.
	 */
	public static void rate(Activity activity) {
		// This app's own package name, so the market opens its page.
		com.ad.myad.Utils.openMakert(activity, activity.getPackageName());
	}
}
