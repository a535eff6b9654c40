/*
 * Records the chosen banner position and forwards show and hide requests to SDK; both
 * closeBannerAd and destroyBannerAd only hide the banner.
 */
package com.zennoza.unions;

import android.app.Activity;

import com.gamemenu.engine.SDK;

/**
 * JoyBannerAd
 * 
 * banner广告，通过SDK显示或隐藏。
 *
 */
public class JoyBannerAd
{
	int position = 0;

	public void initBannerAd(Activity activity, JoyBannerAdPosition jPos)
	{
		// The enum ordinal is sent, so POS_LEFT_TOP is 0 and POS_RIGHT_TOP is 1; reordering the
		// enum changes what showBannerAd sends.
		position = jPos.ordinal();
	}

	public void initBannerAd(Activity activity, JoyBannerAdPosition jPos, String pointCode)
	{
		initBannerAd(activity, jPos);
	}

	public void showBannerAd()
	{
		SDK.onShowBanner(position);
	}

	public void closeBannerAd()
	{
		SDK.onHideBanner();
	}

	public void destroyBannerAd()
	{
		SDK.onHideBanner();
	}
}
