/*
 * Wraps the JoyAd and JoyBannerAd objects behind a lazily created singleton, with all state kept
 * in static fields. The private constructor runs once until DestroyAd: it creates the JoyAd, calls
 * initAd with the first activity it is given, and creates the banner object. The show, close and
 * resume methods act only while the singleton exists. The one-argument ShowBannerAd posts its work
 * to the UI thread and initializes the banner only on its first run. DestroyAd clears every field,
 * so the next GetInstance builds and initializes everything again.
 */
package com.sr.DeathSniper02;

import android.app.Activity;

import com.zennoza.unions.JoyAd;
import com.zennoza.unions.JoyBannerAd;
import com.zennoza.unions.JoyBannerAdPosition;

/**
 * AdunionIns 
 * 对JoyAd类的封装，可以方便各个游戏很方便的接入Ad，
 * 只需要将初始化、开始适时的替换一下加入相应的代码即可以
 *
 */
public class AdunionIns{
	
	/**
	 * Null until the first GetInstance call, and null again after DestroyAd; the show, close and
	 * resume methods check it before acting.
	 */
	public static AdunionIns mInstanceAdunion = null;
	public static JoyAd mAd = null;
	public static 	Activity mAdAct = null;
	/**
	 * Set once the one-argument ShowBannerAd has called initBannerAd; only DestroyAd sets it back
	 * to false.
	 */
	public static 	boolean mIsBannerInited = false;
	public static JoyBannerAd mBanner  = null;
	/**
	 * Guards the constructor body. Because it is static, it stays true until DestroyAd resets it.
	 */
	public static boolean mIsAdInit = false;
	public static JoyBannerAdPosition mShowPosition = null;
	
	 /**
	 * 获取AdunionIns的实例对象的操作，如果需要对广告进
	 * 行操作需要首先使用此类去获取AdunionIns。
	 * 按照单例模式的应用方法，对此类中非静态方法的使
	 * 用需要使用 XXX.GetInstance(activity).方法名进行调用
	 *
	 */
	public static AdunionIns GetInstance(Activity act)
	{
		// The activity is only used when the singleton is created; later calls ignore act and
		// return the existing object.
		if (mInstanceAdunion == null)
			mInstanceAdunion = new AdunionIns(act);
		return mInstanceAdunion;
	}

	/**
	 * 在您的游戏中静态创建私有的AdunionIns时调用，初始
	 * 化部分接口和对象。
	 * 
	 */
	private AdunionIns(Activity act){
		if(mIsAdInit == false){
			mIsAdInit = true;
			if(mAd  == null  ){
				mAd = new JoyAd();
			}
			mAdAct = act;
			// The same activity is kept in mAdAct and is later used for runOnUiThread and
			// resumeAd.
			mAd.initAd(mAdAct);
			if(mBanner == null){
				mBanner = new JoyBannerAd();
			}
		}
	}

	/**
	 * 在您的游戏中需要开始显示的地方调用
	 */
	public void InitAds()
	{
	}

	/**
	 * 显示广告的方法，在需要显示的地方调用此方法随即显示相应的广告。
	 *
	 */
	public void ShowAds(String pointcode)
	{
		if(mInstanceAdunion != null&&mAd!=null)
		{
			// With the JoyAd in this document, this logs 10000.
			System.out.println("adpoint = " + mAd.getSwitchTime());
			mAd.showAd(pointcode);
		}
	}
	/**
	 * 关闭banner广告。当在游戏中暂停或者游戏中无广告的
	 * 界面时为保证用户的体验不要在用户操作的界面上面浮现
	 * 广告界面时则调用此方法。
	 *
	 */
	public void CloseBannerAd()
	{
		if(mBanner!=null&&mInstanceAdunion!=null)
		{
			mBanner.closeBannerAd();
		}
	}
	
	/**
	 * 在您的游戏中需要将banner广告由不可见变为可见时调用
	 * 本方法，将广告显示在游戏中。
	 *
	 */
	public void ShowBannerAd(JoyBannerAdPosition jPos)
	{
		// The Runnable reads this static field when it runs on the UI thread, not when it is
		// posted, so a later call made before it runs changes the position it uses.
		mShowPosition = jPos;
		mAdAct.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// Only the first run calls initBannerAd. A later call with a different position
				// shows the banner that was already initialized, because the flag stays true until
				// DestroyAd.
				if(!mIsBannerInited){
					mBanner.initBannerAd(mAdAct,mShowPosition);
					mIsBannerInited = true;
				}
				if(mBanner!=null&&mInstanceAdunion!=null)
				{
					mBanner.showBannerAd();
				}
			}
			
		});
	
	}

	/**
	 * Runs on the caller's thread and calls initBannerAd with a point code on every call, without
	 * touching mIsBannerInited.
	 */
	public void ShowBannerAd(JoyBannerAdPosition jPos,String pointCode)
	{
		mBanner.initBannerAd(mAdAct,jPos,pointCode);
		if(mBanner!=null&&mInstanceAdunion!=null)
		{
			mBanner.showBannerAd();
		}
	}

	/**
	 * 退出游戏时调用，释放相关的所有其对象。 
	 */
	public static void DestroyAd()
	{
		if(mInstanceAdunion!=null&&mAd!=null)
		{
			mAd.destroyAd();
		}
		if(mInstanceAdunion!=null&&mBanner!=null)
		{
			mBanner.destroyBannerAd();
		}
		
		// Resetting these fields makes the next GetInstance create fresh JoyAd and JoyBannerAd
		// objects and call initAd again.
		mInstanceAdunion = null;
		mAdAct = null;
		mIsBannerInited = false;
		mShowPosition = null;
		mBanner = null;
		mAd = null;
		mIsAdInit = false;
	}
	

	/**
	 * 获取广告切换的时间，以毫秒为单位。以此时间为准切换广告
	 * @return 时间，以毫秒为单位
	 */
	public int getSwitchTime(){
		// Creates a JoyAd without calling initAd when called before GetInstance; the constructor
		// then reuses this object because of its null check.
		if(mAd == null){
			mAd = new JoyAd();
		}
		return mAd.getSwitchTime();
	}
	
	/**
	 * 是否支持广告
	 * @return 是否支持
	 */
	public boolean haveSupportAd(){
		if(mAd == null){
			mAd = new JoyAd();
		}
		return mAd.haveSupportAd();
	}
	
	/**
	 * 恢复广告
	 */
	public void ResumeAd(){
		if(mInstanceAdunion!=null&&mAd!=null)
		{
			mAd.resumeAd(mAdAct);
		}
	}
	
}
