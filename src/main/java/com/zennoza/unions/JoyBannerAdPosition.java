/*
 * Banner corners; their ordinals, 0 and 1, are what JoyBannerAd sends.
 */
package com.zennoza.unions;

/**
 * banner广告的显示位置
 */
public enum JoyBannerAdPosition {
	POS_LEFT_TOP, POS_RIGHT_TOP
}
