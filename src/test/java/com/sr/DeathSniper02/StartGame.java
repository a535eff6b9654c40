package com.sr.DeathSniper02;

import com.sr.DeathSniper02.View.MenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game from its launcher as Android would, lets it run a few seconds on the main
 * menu and prints its state and what the last frame drew (README: how to start it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		GameHost.start();
		Thread.sleep(3000);
		GameHost.await(() -> true);
		System.out.println("gameState " + MySurfaceView.gameState + ", menustate " + MenuView.menustate
				+ ", sound " + MenuView.sound + ", music playing " + (com.sr.DeathSniper02.Tools.PoolActivity.music1 != null && com.sr.DeathSniper02.Tools.PoolActivity.music1.isPlaying()));
		System.out.println("last frame drew:\n" + GameHost.frame.replace("\n", "\n  "));
		GameHost.stop();
	}
}
