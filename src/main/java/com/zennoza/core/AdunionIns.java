/*
 * Singleton wrapper that keeps its ad state in instance fields; only the instance reference is
 * static. The constructor creates a JoyAd, calls initAd with the first activity and creates the
 * banner object. ShowBannerAd re-initializes the banner on the UI thread on its first run or
 * whenever the requested position differs from the stored one. getProps returns a value only for
 * the "gaincoins" code. DestroyAd releases the ad objects and drops the singleton, so the next
 * GetInstance builds a new one.
 */
package com.zennoza.core;

import android.app.Activity;

import com.zennoza.promote.prize.JoyPrizeCallback;
import com.zennoza.promote.prize.JoyPrizeFrame;
import com.zennoza.unions.JoyAd;
import com.zennoza.unions.JoyBannerAd;
import com.zennoza.unions.JoyBannerAdPosition;

/**
 * AdunionIns 
 * 对JoyAd类的封装，可以方便各个游戏很方便的接入Ad，
 * 只需要将初始化、开始适时的替换一下加入相应的代码即可以
 * 
 * 小广告就是在顶部或者底部小部分填充的广告，默认填充的是在屏幕左上角
 *
 */
public class AdunionIns{

	
	private static AdunionIns instance = null;
	
	private JoyAd joyAd;
	private Activity mAdAct = null;
	private boolean mIsBannerInited = false;
	private JoyBannerAd mBanner = null;
	private boolean mIsAdInit = false;
	/**
	 * The starting value is compared in ShowBannerAd. A first call with POS_LEFT_TOP does not set
	 * mInitBanner, but mIsBannerInited being false still forces initialization.
	 */
	private JoyBannerAdPosition mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
	/**
	 * Set when the requested position changes, and cleared on the UI thread once the banner has
	 * been re-initialized.
	 */
	private boolean mInitBanner = false;
	
	 /**
	 * 获取AdunionIns的实例对象的操作，如果需要对广告进
	 * 行操作需要首先使用此类去获取AdunionIns。
	 * 按照单例模式的应用方法，对此类中非静态方法的使
	 * 用需要使用 XXX.GetInstance(activity).方法名进行调用
	 *
	 */
	public static AdunionIns GetInstance(Activity act)
	{
		// The activity is only used when the instance is created; later calls ignore act.
		if (instance == null)
			instance = new AdunionIns(act);
		return instance;
	}
	/**
	 * 获取广告切换的时间，以毫秒为单位。以此时间为准切换广告
	 * @return 时间，以毫秒为单位
	 */
	public int getSwitchTime(){
		if(joyAd == null){
			joyAd = new JoyAd();
		}
		return joyAd.getSwitchTime();
	}
    /**
	 * 是否支持广告
	 * @return 是否支持
	 */
	public boolean haveSupportAd(){
		if(joyAd == null){
			joyAd = new JoyAd();
		}
		return joyAd.haveSupportAd();
	}
	
	/**
	 * 在您的游戏中静态创建私有的AdunionIns时调用，
	 * 初始化部分接口和对象。
	 */
	private AdunionIns(Activity act){
		// On a newly built object this flag is always false, so the block runs on every
		// construction.
		if(mIsAdInit == false){
			mIsAdInit = true;
			if(joyAd == null){
				joyAd = new JoyAd();
			}
			mAdAct = act;
			joyAd.initAd(mAdAct);
			if(mBanner == null){
				mBanner = new JoyBannerAd();
			}
		}
	}

	/**
	 * 在您的游戏中即将需要开始显示的地方调用
	 */
	public void InitAds()
	{
	}

	/**
	 * 显示广告的方法，在需要显示的地方调用此方法随即显示相应的广告。
	 *
	 */
	public void ShowAds(String pointCode)
	{
		if(instance != null&&joyAd!=null)
		{
			joyAd.showAd(pointCode);
		}
	}
	
	public void ShowPrize(int type, JoyPrizeCallback jPCallback, boolean isResponseBackKey)
	{
		
	}
	
	public void ClosePrize()
	{
	
	}
	
	public int getProps(String rcode){
		int rt = 0;
		// rcode must not be null, because equals is called on it. Any code other than "gaincoins"
		// returns 0; with the JoyAd in this document, "gaincoins" returns 35.
		if(rcode.equals("gaincoins") && joyAd != null){
			rt = joyAd.getProps();
		}
		return rt;
	}
	
	/**
	 * 关闭banner广告。当在游戏中暂停或者游戏中无广告的
	 * 界面时为保证用户的体验不要在用户操作的界面上面浮现
	 * 广告界面时则调用此方法。
	 *
	 */
	public void CloseBannerAd()
	{
		if(mBanner!=null&&instance!=null)
		{
			mBanner.closeBannerAd();
		}
	}
	
	/**
	 * 显示banner广告，首次调用或显示位置改变时在UI线程上
	 * 重新初始化banner。
	 *
	 * mInitBanner为是否需要重新刷新广告的条件
	 * mShowPosition为广告显示的位置
	 * 
	 */
	public void ShowBannerAd(JoyBannerAdPosition jPos)
	{
		// Example: with the default POS_LEFT_TOP, the POS_RIGHT_TOP request from MainActivity sets
		// the flag, so the Runnable re-initializes the banner at the top right. Repeating
		// POS_RIGHT_TOP only shows the banner again.
		if(!mShowPosition.equals(jPos)){
			mInitBanner = true;
		}
		mShowPosition = jPos;
		mAdAct.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(!mIsBannerInited || mInitBanner){
					mBanner.initBannerAd(mAdAct,mShowPosition);
					mIsBannerInited = true;
					mInitBanner = false;
				}
				if(mBanner!=null&&instance!=null)
				{
					mBanner.showBannerAd();
				}
			}
			
		});
		
	}
	
	/**
	 * 程序退出时调用的接口，释放广告相关的对象
	 */
	public void DestroyAd()
	{
		if(instance!=null&&joyAd!=null)
		{
			joyAd.destroyAd();
		}
		
		if(instance!=null&&mBanner!=null)
		{
			mBanner.destroyBannerAd();
		}
		
		// Runs before mAdAct is cleared below, because it needs the activity.
		JoyPrizeFrame.getInstance(mAdAct).destroy();
		
		// After this, the object is detached; the next GetInstance constructs a new instance and
		// calls initAd again.
		instance = null;
		mAdAct = null;
		mIsBannerInited = false;
		mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
		mBanner = null;
		joyAd = null;
		mIsAdInit = false;
	}
	
	public void ResumeAd(){
		if(instance!=null&&joyAd!=null)
		{
			joyAd.resumeAd(mAdAct);
		}
	}

}
