/*
 * Callbacks for exit, rating, sharing, game state changes and ad requests; SDK forwards some of
 * them to one registered implementation.
 */
package com.gamemenu.engine;

/**
 * 游戏通过SDK调用的广告和系统接口，由入口Activity实现。
 */
public interface AbsSDK {
	void onExit();

	void onRate();

	void onShare();

	void onGameOver();

	void onGamePause();

	void onGameResume();

	void onGameNextLevel();

	void onShowInteristitial();

	/**
	 * JoyBannerAd passes its JoyBannerAdPosition ordinal here: 0 for left top, 1 for right top.
	 */
	void onShowBanner(int position);

	void onShowBanner();

	void onHideBanner();

	void onShowMore();

	void onShowAd(String type);
}
