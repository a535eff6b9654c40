/*
 * Lazily created singleton; destroy clears the static instance, so the next getInstance builds a
 * new one.
 */
package com.zennoza.promote.prize;

import android.app.Activity;

/**
 * JoyPrizeFrame
 * 
 * 奖励墙的单例，退出时释放。
 */
public class JoyPrizeFrame {
	private static JoyPrizeFrame instance = null;

	public static JoyPrizeFrame getInstance(Activity activity) {
		if (instance == null)
			instance = new JoyPrizeFrame();
		return instance;
	}

	public void destroy() {
		instance = null;
	}
}
