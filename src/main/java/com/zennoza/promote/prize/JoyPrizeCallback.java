package com.zennoza.promote.prize;

/**
 * 奖励墙的回调，由AdunionIns.ShowPrize传入。
 */
public interface JoyPrizeCallback {
}
