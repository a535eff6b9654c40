/*
 * Static relay to the single AbsSDK registered by init; each call is dropped silently while none
 * is registered, and a later init replaces the earlier one.
 */
package com.gamemenu.engine;

/**
 * SDK
 * 
 * 把游戏的调用交给init时传入的AbsSDK。
 */
public class SDK {
	private static AbsSDK absSDK;

	public static void init(AbsSDK sdk) {
		absSDK = sdk;
	}

	public static void onShowMore() {
		if (absSDK != null) {
			absSDK.onShowMore();
		}
	}

	public static void onExit() {
		if (absSDK != null) {
			absSDK.onExit();
		}
	}

	public static void onShowAd(String type) {
		if (absSDK != null) {
			absSDK.onShowAd(type);
		}
	}

	public static void onShowInteristitial() {
		if (absSDK != null) {
			absSDK.onShowInteristitial();
		}
	}

	public static void onShowBanner(int position) {
		if (absSDK != null) {
			absSDK.onShowBanner(position);
		}
	}

	public static void onHideBanner() {
		if (absSDK != null) {
			absSDK.onHideBanner();
		}
	}
}
