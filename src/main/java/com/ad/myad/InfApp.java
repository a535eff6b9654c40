package com.ad.myad;

/**
 * an app of the "more" list (see Utils.parseJsonMore).
 */
public class InfApp {
	public String name;
	public String icon;
	public String link;
	/**
	 * Image url of the app's own interstitial. Empty means the app is not promoted.
	 */
	public String promote;
}
