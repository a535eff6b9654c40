package com.sr.DeathSniper02;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.View.MenuView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game from its launcher as Android would, lets it run seven seconds on the main
 * menu (the main looper's clock kept with real time) and prints its state and what the last
 * frame drew. Not a test: README.md says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		GameHost.start();
		// 70 steps of 100 ms make the seven seconds; the sleep keeps the looper clock in step with
		// real time, so work on other threads keeps pace.
		for (int i = 0; i < 70; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		System.out.println("gameState " + MySurfaceView.gameState + ", menustate " + MenuView.menustate
				+ ", menu music playing " + PoolActivity.music1.isPlaying());
		System.out.println("ad SDK asked: MobileCore " + MobileCore.asked + ", Chartboost " + Chartboost.asked
				+ ", AdColony " + AdColony.asked + ", AdMob interstitials " + InterstitialAd.asked);
		System.out.println("last frame drew:\n  " + GameHost.frame.replace("\n", "\n  "));
		// Releases what start set up, so a later run begins clean.
		GameHost.stop();
	}
}
