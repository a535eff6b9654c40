package com.ad.myad;

import android.content.Context;
import android.text.TextUtils;

public class MyInteritialAdvData {
	/**
	 * @return the first app of the "more" list that has a promote image, null if none.
	 */
	public static InfApp getInfAppPromote() {
		// Null until EngineSDK has loaded a list. The shared list is read as it is.
		if (EngineSDK.listInfApps != null) {
			for (InfApp infApp : EngineSDK.listInfApps) {
				if (!TextUtils.isEmpty(infApp.promote)) {
					return infApp;
				}
			}
		}
		return null;
	}

	/**
	 * @return promote image of the "more" list, null if none.
	 */
	public static String getUrlImage(Context context) {
		// The context is not used. The result follows the shared list.
		InfApp infApp = getInfAppPromote();
		return infApp == null ? null : infApp.promote;
	}
}
