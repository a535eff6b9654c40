/*
 * Extends a game activity with ad-network setup: onCreate builds a GameSDKADV configured by an
 * anonymous settings object, plus an AdColonyNetWork, and the lifecycle overrides forward each
 * Android callback to whichever of the two exists. Game callbacks from AbsSDK mostly funnel into
 * onShowInteristitial, which requests a GameSDKADV interstitial and then an AdColony ad. Either
 * field can stay null if setup throws partway, so each call into them checks for null first.
 */
package com.lorrevik.sniper.nmission;

import android.os.Bundle;
import android.view.Gravity;

import com.ad.libad.AdColonyNetWork;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public class MainActivity extends com.sr.DeathSniper02.MainActivity implements AbsSDK{
	private AdColonyNetWork adColonyNetWork;
	private GameSDKADV gameSDKADV;
	/**
	 * Settings GameSDKADV reads when built in onCreate: the banner attaches to the content view at
	 * top centre, MobileCore runs with production logging and the offerwall unit, and AdMob uses
	 * the standard banner size.
	 */
	private GameSDKADV.AbsGameSDKADV absGameSDKADV = new GameSDKADV.AbsGameSDKADV() {
		
		@Override
		public TypeAttachBanner getTypeAttachBanner() {
			return TypeAttachBanner.TYPE_CONTENT_VIEW;
		}
		
		@Override
		public MobileCore.LOG_TYPE getLogTypeMobileCore() {
			return MobileCore.LOG_TYPE.PRODUCTION;
		}
		
		@Override
		public String getIdPopupAdomb() {
			return "YOUR_ADMOB_INTERSTITIAL_ID";
		}
		
		@Override
		public String getIdDevStartapp() {
			return null;
		}

		@Override
		public String getIdAppStartapp() {
			return null;
		}

		@Override
		public String getDevHashMobileCore() {
			return "YOUR_MOBILECORE_DEV_HASH";
		}

		@Override
		public MobileCore.AD_UNITS getAdUnitsMobileCore() {
			return MobileCore.AD_UNITS.OFFERWALL;
		}

		@Override
		public String getidDeviceTest() {
			return null;
		}

		@Override
		public String getidAdmob() {
			return "YOUR_ADMOB_BANNER_ID";
		}

		@Override
		public AdSize getAdSizeAdmob() {
			return AdSize.BANNER;
		}

		@Override
		public int getGravity() {
			// Bitwise OR combines a vertical and a horizontal flag into one gravity value.
			return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		}

		@Override
		public String getChartBoostAppId() {
			return "YOUR_CHARTBOOST_APP_ID";
		}

		@Override
		public String getChartBoostAppSignature() {
			return "YOUR_CHARTBOOST_APP_SIGNATURE";
		}

	};
	
    @Override
    public void onStart() {
    	super.onStart();
    	if (null != gameSDKADV) gameSDKADV.onStart();
    }
    @Override
    public void onStop() {
    	super.onStop();
    	if (null != gameSDKADV) gameSDKADV.onStop();
    }
    @Override
    public void onPause() {
    	super.onPause();
        if(null != gameSDKADV) gameSDKADV.onPause();
        // AdColony is only told about pause, resume and destroy, not start and stop.
        if (adColonyNetWork != null)adColonyNetWork.onPause();
    }
    
    @Override
    public void onResume() {
    	super.onResume();
        if(null != gameSDKADV) gameSDKADV.onResume();
		if ( adColonyNetWork != null )adColonyNetWork.onResume();
    }
    @Override
    public void onDestroy() {
    	super.onDestroy();
        if(null != gameSDKADV) gameSDKADV.onDestroy();
    	if (null != adColonyNetWork) adColonyNetWork.onDestroy();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One try block wraps all setup, so an exception in a later step leaves the fields after
		// it null instead of crashing the activity.
		try {
			SDK.init(this);
			gameSDKADV = new GameSDKADV(this, absGameSDKADV);
			gameSDKADV.startEngineSDK(5000);
			gameSDKADV.initMobileCoreAndStartApp(300);
			adColonyNetWork = new AdColonyNetWork(this, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
			adColonyNetWork.init(6000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	@Override
	public void onExit() {
		if ( null != gameSDKADV ) {
			// If GameSDKADV was never created, exit does nothing here.
			gameSDKADV.onBackPress();
		}
	}

	@Override
	public void onRate() {
		Utils.rate(this);
	}

	@Override
	public void onShare() {
	}

	@Override
	public void onGameOver() {
	}

	@Override
	public void onGamePause() {
		// Pausing the game always triggers an interstitial.
		onShowInteristitial();
	}


	@Override
	public void onGameResume() {
	}

	@Override
	public void onGameNextLevel() {
	}

	@Override
		public void onShowInteristitial() {
		if ( null != gameSDKADV ) {
			gameSDKADV.showInteristitial(0);
		}
		// isShow keeps AdColony from being shown again while its ad is up, while the GameSDKADV
		// interstitial is requested on every call.
		if ( adColonyNetWork != null && !adColonyNetWork.isShow ){
			adColonyNetWork.show();
		}
	}

    @Override
    public void onShowBanner(int position) {
    }

	@Override
	public void onShowBanner() {
	}

	@Override
	public void onHideBanner() {
	}

	@Override
	public void onShowMore() {
		if ( null != gameSDKADV ) {
			gameSDKADV.showMore();
		}
		// After the more-games screen, an interstitial is also requested.
		onShowInteristitial();
	}

	@Override
	public void onShowAd(String type) {
		// Every type except "gamepause" shows an interstitial; pause-time ads come through
		// onGamePause instead.
		if (!"gamepause".equals(type)) {
            onShowInteristitial();
        }
	}
}
