/*
 * Ad facade whose initAd, resumeAd and destroyAd methods are empty. showAd passes the point code
 * to SDK.onShowAd. getProps calls SDK.onShowMore and returns a fixed 35. getSwitchTime returns
 * 10000 milliseconds and haveSupportAd always returns true.
 */
package com.zennoza.unions;

import android.app.Activity;

import com.gamemenu.engine.SDK;

import java.lang.ref.WeakReference;

/**
 * JoyAd 
 * 
 * 广告接口，通过SDK显示对应的广告。
 *
 */
public class JoyAd
{
	protected static final String TAG = "JoyAd";
	private static final String VERSION = "zennoza v2.0.4";
	private static final boolean IS_DEMO = false;
	
	boolean isInitialized = false;
	boolean isInitialing = false;

	WeakReference<Activity> mActivityRef;
	
	String memoryAdType = null;
	int rcoin = 0;
	/**
	 * 初始化方法。
	 * @param activity Activity
	 */
	public void initAd(Activity activity){}
	
	/**
	 * 恢复广告。
	 * @param activity Activity
	 */
	public void resumeAd(Activity activity) {}
	
	/**
	 * 广告释放方法，当应用程序退出时候调用本方法。
	 * 
	 */
	public void destroyAd(){}
	
	/**
	 * 根据广告点代码显示对应的广告。
	 * @param pointCode String
	 */
	public void showAd(String pointCode)
	{
		SDK.onShowAd(pointCode);
	}
	
	/**
	 * 是否支持广告
	 * @return 是否支持
	 */
	public boolean haveSupportAd(){
		return true;
	}
	

	/**
	 * 初始化所有广告平台。
	 * 
	 */
	final void initAllAdPlatform(){
	}
	

	private void showPrize(){
		//应用推荐墙插屏
		SDK.onShowInteristitial();
	}
	
	public int getProps(){
		//广告墙
		SDK.onShowMore();
		// Fixed value, independent of what SDK.onShowMore does.
		return 35;
	}

	public int getSwitchTime()
	{
		//广告切换的时间
		return 10000;
	}
	
}
