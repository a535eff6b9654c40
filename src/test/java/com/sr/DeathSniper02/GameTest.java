/*
 * Robolectric tests that play the whole game through GameHost: each test starts the launcher
 * activity, waits for the menu to take input, then acts with taps at points of the 800x480 screen,
 * the back key and accelerometer tilts. The game's own threads run alongside the test, so each
 * step awaits the game's static state before asserting on it, on saved preferences, toasts,
 * dialogs or the ad request logs. @After stops the threads and resets the statics, so the tests do
 * not depend on their order.
 */
package com.sr.DeathSniper02;

import static com.sr.DeathSniper02.GameHost.await;
import static com.sr.DeathSniper02.GameHost.get;
import static com.sr.DeathSniper02.GameHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.sr.DeathSniper02.NPC.NPC;
import com.sr.DeathSniper02.NPC.NPCManager;
import com.sr.DeathSniper02.Tools.CunChu;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.ReadDates;
import com.sr.DeathSniper02.Tools.Utils;
import com.sr.DeathSniper02.View.Backgroud_backView;
import com.sr.DeathSniper02.View.ChooseView;
import com.sr.DeathSniper02.View.MenuView;
import com.sr.DeathSniper02.View.SetView;
import com.sr.DeathSniper02.View.ShopView;
import com.sr.DeathSniper02.View.UiView;
import com.sr.DeathSniper02.View.WinView;

import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The game's jobs, played from the launcher with taps, the back key and tilt. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Before
	public void start() throws Exception {
		GameHost.start();
		// Starting is not enough: taps are only taken once menuReady sees the main menu accepting
		// them.
		GameHost.menuReady();
	}

	@After
	public void stop() throws Exception {
		// Runs after a failed test too, so the game's threads and statics never carry over into
		// the next one.
		GameHost.stop();
	}

	/** menu -> story -> level 1-1 -> its briefing -> play */
	private void playLevel1() throws Exception {
		// (600,215) is the story button; each await lets the menu reach the next screen before the
		// next tap.
		tap(600, 215);
		await(() -> MenuView.menustate == MenuView.Menu_CHOOSE);
		// (440,240) picks level 1-1's card; (400,240) then leaves its briefing.
		tap(440, 240);
		await(() -> MenuView.menustate == MenuView.Menu_DREAM);
		tap(400, 240);
		await(() -> MySurfaceView.gameState == GameState.GS_PLAY);
	}

	/** level select's cards slide after each tap */
	private void settle() throws Exception {
		// Waits until neither slide flag is set, so the next tap or assertion sees the cards at
		// rest.
		await(() -> !(Boolean) get(MenuView.choose, "ismove1") && !(Boolean) get(MenuView.choose, "ismove2"));
	}

	/** every enemy of the level down: the count that NPCManager wins on */
	private void killAll() throws Exception {
		// Npc_Max holds six entries per big level at (big - 1) * 6 + small - 1: level 1-1 is index
		// 0, level 5-6 is index 29.
		int max = SnakeView.npcMa.Npc_Max[(ChooseView.big_level - 1) * 6 + ChooseView.small_level - 1];
		// With both the spawned and the dead counts at the maximum, the game's own win check fires
		// on its next logic pass without a shot fired.
		SnakeView.npcMa.Npc_Cur = max;
		NPCManager.Npc_Die = max;
		await(() -> UiView.iswin && UiView.ready);
	}

	@Test
	public void startShowsTheMenuWithItsMusicAndTheStartAd() throws Exception {
		// 397 is the first menu button's resting y once it has slid in.
		assertEquals(397f, ((float[]) get(MySurfaceView.mn, "button_y"))[0], 0);
		assertTrue(GameHost.frame.contains("Bitmap at (690,400)"));// the exit button, slid in
		await(() -> PoolActivity.music1 != null && PoolActivity.music1.isPlaying());
		// asked collects the requests each ad SDK received since GameHost.start cleared it.
		assertTrue(InterstitialAd.asked.contains("YOUR_ADMOB_INTERSTITIAL_ID"));// "gamestart"
		assertTrue(AdColony.asked.contains("video YOUR_ADCOLONY_ZONE_ID"));
	}

	@Test
	public void storyModeStartsAnUnlockedLevelWithItsBriefing() throws Exception {
		tap(600, 215);
		await(() -> MenuView.menustate == MenuView.Menu_CHOOSE);
		// (300,440) switches to big level 2, whose first level is still locked on a fresh start,
		// so a tap on its card leaves the screen at level select.
		tap(300, 440);// level 2
		assertEquals(2, ChooseView.big_level);
		settle();
		tap(440, 240);// 2-1 is locked
		assertEquals(MenuView.Menu_CHOOSE, MenuView.menustate);
		settle();
		// Back to big level 1, whose first level is open.
		tap(200, 430);// level 1
		settle();
		tap(440, 240);
		await(() -> MenuView.menustate == MenuView.Menu_DREAM);
		assertEquals(GameState.GS_MAIN, MySurfaceView.gameState);
		tap(400, 240);
		await(() -> MySurfaceView.gameState == GameState.GS_PLAY);
		// Level 1-1's timer_max at the starting difficulty; the settings test reads 1800 after
		// raising the difficulty twice.
		assertEquals(2600, UiView.timer_max);
	}

	/** a short drag across level select's cards, then their slide */
	private void drag(float dx) throws Exception {
		// Down, one move dx pixels away, then up: a short drag, after which the cards snap to a
		// neighbour.
		GameHost.touch(MotionEvent.ACTION_DOWN, 600, 240);
		GameHost.touch(MotionEvent.ACTION_MOVE, 600 + dx, 240);
		GameHost.touch(MotionEvent.ACTION_UP, 600 + dx, 240);
		settle();
	}

	@Test
	public void levelSelectCardsSnapAfterShortDragsAndTaps() throws Exception {
		tap(600, 215);
		await(() -> MenuView.menustate == MenuView.Menu_CHOOSE);
		tap(600, 240);// level 1's card snaps in place
		settle();
		// A 10-pixel drag to the left moves one card on: small_level goes from 1 to 2.
		drag(-10);// a short drag left off level 1's card
		assertEquals(2, ChooseView.small_level);
		// Four more drags go from 2 to 6, the last level of a big level.
		for (int i = 0; i < 4; i++) {
			drag(-10);// on to level 6
		}
		tap(600, 240);// a tap on level 6's card
		settle();
		assertEquals(6, ChooseView.small_level);
		assertFalse(MenuView.choose.isMoreGaems);
		// Past level 6 comes the more games card, flagged by isMoreGaems; a tap on it leaves the
		// flag set.
		drag(-10);
		assertTrue(MenuView.choose.isMoreGaems);
		tap(600, 240);// a tap on the more games card
		settle();
		assertTrue(MenuView.choose.isMoreGaems);
	}

	@Test
	public void playAimsTiltsShootsAndReloads() throws Exception {
		playLevel1();
		await(() -> (Integer) get(SnakeView.uiview, "initTime") < 0);
		tap(200, 100);// the upper left quarter
		// A tap in the play area brings up the scope, and the background switches to state 1.
		await(() -> UiView.uistate == UiView.UI_SNIPER);
		assertTrue(UiView.is_sniper);
		assertEquals(1, Backgroud_backView.state);
		GameHost.tilt(0, 0, 9.8f);// the reference
		GameHost.tilt(3, 0, 9.8f);
		// Snapshot after the tilt of x 3 against the reference; the await passes once the game's
		// thread has moved the background's y below it.
		float y = Backgroud_backView.y;
		await(() -> Backgroud_backView.y < y);
		// Each shot waits for up_sniper2 to clear, then one tap at the fire button must raise
		// num_shoot1 to exactly i.
		for (int i = 1; i <= 5; i++) {
			await(() -> !(Boolean) get(SnakeView.uiview, "up_sniper2"));
			tap(740, 420);// fire
			assertEquals(i, SnakeView.uiview.num_shoot1);
		}
		// After the fifth shot the counter returns to 0 once the reload has run.
		await(() -> SnakeView.uiview.num_shoot1 == 0);// the clip of 5 reloaded
		GameHost.touch(MotionEvent.ACTION_DOWN, 50, 420);// boost, held
		assertTrue(UiView.is_speend);
		GameHost.touch(MotionEvent.ACTION_UP, 50, 420);
		assertTrue(SnakeView.uiview.up_speend);// recharging
		// One step short of the limit, so the game's thread ends the level as lost on its next
		// tick.
		UiView.timer_cur = UiView.timer_max - 1;
		await(() -> UiView.islost);
	}

	@Test
	public void aHitScoresByWhereItLandsAndKills() throws Exception {
		playLevel1();
		await(() -> (Integer) get(SnakeView.uiview, "initTime") < 0);
		tap(400, 240);
		// (400,240) is the centre, tapped to bring up the scope; the loop needs an enemy on screen
		// with a non-empty first hit box.
		await(() -> UiView.is_sniper && visible() != null);
		// Points per hit box: box 0 gives 30, box 1 gives 20, box 2 gives 10, each added to both
		// score and gold.
		int[] points = {30, 20, 10};
		for (int part = 0; part < 3; part++) {
			NPC npc = visible();
			MySurfaceView.isPause = true;// hold the logic thread
			// The sleep lets a logic pass already under way finish before the test drives the
			// enemy and the manager by hand.
			Thread.sleep(100);
			// One logic call updates the enemy's hit boxes, so R_ishit matches where it stands
			// now.
			npc.logic();
			RectF hit = npc.R_ishit[part];
			// A 1x1 gun rectangle at the chosen box's centre, so the shot lands on that part.
			UiView.R_gun = new RectF(hit.centerX(), hit.centerY(), hit.centerX() + 1, hit.centerY() + 1);
			int score = UiView.jifen;
			int gold = ShopView.gold;
			UiView.is_shoot = true;
			// The manager's logic resolves the shot and moves the enemy to Player_Die; the enemy's
			// own next logic call moves it on to SIWANG.
			SnakeView.npcMa.logic();
			assertEquals(points[part], UiView.jifen - score);
			assertEquals(points[part], ShopView.gold - gold);
			assertEquals(NPC.Player_Die, npc.npcstate);
			npc.logic();
			assertEquals(NPC.SIWANG, npc.npcstate);
			MySurfaceView.isPause = false;
			// A different enemy must be on screen before the next part is tried.
			await(() -> visible() != null && visible() != npc);
		}
	}

	@Test
	public void enemiesShootBackAndCostHp() throws Exception {
		playLevel1();
		await(() -> visible() != null || SnakeView.npcMa.npc[0] != null);
		for (NPC npc : SnakeView.npcMa.npc) {
			if (npc != null) {
				// Only enemies already in the array get this Random; the await above ensures at
				// least one exists.
				npc.random = new Random() {
					@Override
					public int nextInt() {
						return 99;// every roll attacks and hits
					}
				};
			}
		}
		// Waits for hp to fall under 6, then expects the injured flag raised by the hit.
		await(() -> UiView.hp < 6);
		assertTrue(UiView.injured);
	}

	private NPC visible() {
		for (NPC npc : SnakeView.npcMa.npc) {
			// An enemy is hittable when shown, not in SIWANG and with a non-empty first hit box;
			// the first such array slot is returned.
			if (npc != null && npc.is_xianshi && npc.npcstate != NPC.SIWANG && npc.R_ishit[0].width() > 0) {
				return npc;
			}
		}
		return null;
	}

	@Test
	public void winningUnlocksTheNextLevelAndKeepsStarsGoldAndScore() throws Exception {
		playLevel1();
		killAll();
		// ChooseView.suo marks open levels with 1: index 1, level 1-2, opens after winning 1-1,
		// and xing[0] holds 1-1's stars.
		assertTrue(ChooseView.suo[1] == 1);
		assertTrue(ChooseView.xing[0] >= 1);
		assertEquals(WinView.Level_JiFen, MenuView.MaxPoint_jq[0]);
		// Gold and the unlock are also written to preferences under "gold" and "suo1", so they
		// survive a restart.
		assertEquals(ShopView.gold, CunChu.getPreference(MySurfaceView.activity, "gold"));
		assertEquals(1, CunChu.getPreference(MySurfaceView.activity, "suo1"));
		assertTrue(InterstitialAd.asked.size() >= 2);// "gamegift"
		tap(740, 410);// on to level select
		await(() -> MySurfaceView.gameState == GameState.GS_MAIN && MenuView.menustate == MenuView.Menu_CHOOSE);
		// ReadDates.onRead reloads the saved state; ShopView.suo[1], the second gun's lock, must
		// still read 0.
		ReadDates.onRead();
		assertEquals(0, ShopView.suo[1]);// a won level buys no gun
	}

	@Test
	public void theLastLevelWinsWithNothingLeftToUnlock() throws Exception {
		playLevel1();
		// Pointed at level 5-6, index 29, after play has started, so killAll reads that level's
		// maximum.
		ChooseView.big_level = 5;
		ChooseView.small_level = 6;
		killAll();
		assertTrue(ChooseView.xing[29] > 0);
		// With no level after 5-6 to unlock, the win must still leave the logic thread alive.
		assertTrue(((Thread) get(MainActivity.mg, "Thread_Logic")).isAlive());
	}

	@Test
	public void losingOnHpGoesToTheLoseScreenThenTheMenu() throws Exception {
		playLevel1();
		// hp 0 makes the game's thread end the level as lost; (50,410) on the lose screen then
		// goes back to the main menu.
		UiView.hp = 0;
		await(() -> UiView.islost && UiView.ready);
		tap(50, 410);
		await(() -> MySurfaceView.gameState == GameState.GS_MAIN && MenuView.menustate == MenuView.Menu_INIT);
	}

	@Test
	public void challengeModePlaysARandomLevelForItsOwnLeaderboard() throws Exception {
		// (600,330) is the challenge button: it skips level select and briefing and goes straight
		// to play with Model 2 and timer_max 1950.
		tap(600, 330);
		await(() -> MySurfaceView.gameState == GameState.GS_PLAY);
		assertEquals(2, MenuView.Model);
		assertEquals(1950, UiView.timer_max);
		killAll();
		// Challenge scores go to MaxPoint_tz, leaving the story board's MaxPoint_jq at 0.
		assertEquals(WinView.Level_JiFen, MenuView.MaxPoint_tz[0]);
		assertEquals(0, MenuView.MaxPoint_jq[0]);
	}

	@Test
	public void theLeaderboardIsReadBackAfterANewStart() throws Exception {
		playLevel1();
		killAll();
		int score = MenuView.MaxPoint_jq[0];
		GameHost.stop();
		// Zeroing the board in memory after the stop proves that the new start reads the score
		// back from storage.
		MenuView.MaxPoint_jq[0] = 0;
		GameHost.start();
		GameHost.menuReady();
		// (220,430) opens the leaderboard and (630,430) leaves it.
		tap(220, 430);
		await(() -> MenuView.menustate == MenuView.Menu_PAI);
		assertEquals(score, MenuView.MaxPoint_jq[0]);
		tap(630, 430);
		await(() -> MenuView.menustate == MenuView.Menu_INIT);
	}

	@Test
	public void theShopSellsForGoldAndEquipsAndKeepsBoth() throws Exception {
		// Saved before the shop opens; the shop reads it on entry, so the first assertion sees
		// 3000.
		CunChu.setPreference(MySurfaceView.activity, "gold", 3000);
		tap(420, 430);
		await(() -> MenuView.menustate == MenuView.Menu_SHOP);
		assertEquals(3000, ShopView.gold);
		// Gun 3 costs 5000, more than the 3000 held, so the buy tap at (350,330) leaves gold
		// unchanged and shows a toast; gun 2 at 2000 then leaves 1000.
		tap(600, 290);// gun 3: 5000
		tap(350, 330);
		assertEquals(3000, ShopView.gold);
		assertEquals("Lack of gold COINS!", ShadowToast.getTextOfLatestToast());
		tap(600, 215);// gun 2: 2000
		tap(350, 330);
		assertEquals(1000, ShopView.gold);
		// A second tap on the bought gun equips it, setting qiang to 2; a third only toasts that
		// it is already equipped.
		tap(350, 330);
		assertEquals(2, ShopView.qiang);
		tap(350, 330);
		assertEquals("Has been equipped!", ShadowToast.getTextOfLatestToast());
		// The back tap at (60,450) lands near the main menu's language toggle at (50,455), so
		// leaving the shop must not flip the language.
		boolean language = MenuView.Language;
		tap(60, 450);// back
		assertEquals(MenuView.Menu_INIT, MenuView.menustate);
		assertEquals(language, MenuView.Language);
		// A restart checks that the gold and the bought gun were saved: 1000 left and gun 2's lock
		// set to 1.
		GameHost.stop();
		GameHost.start();
		GameHost.menuReady();
		tap(600, 215);
		await(() -> MenuView.menustate == MenuView.Menu_CHOOSE);
		assertEquals(1000, ShopView.gold);
		assertEquals(1, ShopView.suo[1]);
		assertEquals(0, ChooseView.suo[1]);// a bought gun unlocks no level
		tap(440, 240);
		await(() -> MenuView.menustate == MenuView.Menu_DREAM);
		// Gun 2 loads a clip of 10, against 5 for the starting gun in the play test.
		assertEquals(10, SnakeView.uiview.num_danjia);// gun 2's clip
	}

	@Test
	public void settingsTurnTheSoundOffAndOnAndSetTheDifficulty() throws Exception {
		// (620,430) opens settings; there (320,160) picks sound, (450,290) turns it off and
		// (350,290) on, and each switch starts or stops the menu music at once.
		tap(620, 430);
		await(() -> MenuView.menustate == MenuView.Menu_SET);
		await(() -> PoolActivity.music1 != null && PoolActivity.music1.isPlaying());
		tap(320, 160);// sound
		tap(450, 290);// off
		assertFalse(MenuView.sound);
		assertFalse(PoolActivity.music1.isPlaying());
		tap(350, 290);// on
		assertTrue(MenuView.sound);
		assertTrue(PoolActivity.music1.isPlaying());
		tap(440, 160);// difficulty
		tap(550, 290);// harder
		// Two taps on harder move the difficulty from 0 to 2, which cuts level 1-1's timer_max
		// from 2600 to 1800.
		tap(550, 290);
		assertEquals(2, SetView.difficult);
		tap(540, 165);// back
		assertEquals(MenuView.Menu_INIT, MenuView.menustate);
		playLevel1();
		assertEquals(1800, UiView.timer_max);
		// (100,30) pauses play and (415,240) opens the same settings screen over the level.
		tap(100, 30);// pause
		await(() -> UiView.uistate == UiView.UI_PAUSE);
		tap(415, 240);// settings
		await(() -> UiView.hz_set);
		tap(320, 160);// sound
		tap(440, 160);// difficulty: not in play
		// A difficulty tap at (270,290) during play leaves the value at 2.
		tap(270, 290);
		assertEquals(2, SetView.difficult);
		tap(450, 290);// sound off
		assertFalse(MenuView.sound);
		// In play the sound switch stops music2, the level's music, instead of the menu's.
		assertFalse(PoolActivity.music2.isPlaying());
		// GameHost.stop does not reset difficulty, so it is put back to 0 for the tests that
		// follow.
		SetView.difficult = 0;
	}

	@Test
	public void helpHasTwoPagesAndTheLanguageSwitches() throws Exception {
		tap(520, 430);
		await(() -> MenuView.menustate == MenuView.Menu_HELP);
		// Help has two pages: the first tap turns to page 1, the second returns to the menu.
		tap(400, 240);
		assertEquals(1, MySurfaceView.mn.bangzhu);
		tap(400, 240);
		assertEquals(MenuView.Menu_INIT, MenuView.menustate);
		boolean language = MenuView.Language;
		// (50,455) is the main menu's language toggle; each tap flips it.
		tap(50, 455);
		assertEquals(!language, MenuView.Language);
	}

	@Test
	public void pauseFromTheMenuButtonOrTheBackgroundAndResume() throws Exception {
		tap(620, 430);// settings: sound off, so the level music is never made
		await(() -> MenuView.menustate == MenuView.Menu_SET);
		tap(320, 160);
		tap(450, 290);
		tap(540, 165);
		playLevel1();
		tap(100, 30);
		await(() -> UiView.uistate == UiView.UI_PAUSE);
		assertTrue(MySurfaceView.isPause);
		tap(415, 240);// settings: sound on again
		await(() -> UiView.hz_set);
		tap(320, 160);
		tap(350, 290);
		tap(540, 165);
		assertTrue(MenuView.sound);
		Thread.sleep(1500);// paused a while: the logic thread spins on isPause
		int timer = UiView.timer_cur;
		// (415,170) continues; the timer must then advance again, showing the logic thread has
		// left its pause loop.
		tap(415, 170);// continue
		assertEquals(UiView.UI_INIT, UiView.uistate);
		assertFalse(MySurfaceView.isPause);
		await(() -> UiView.timer_cur > timer);
		// Sending the activity to the background pauses the game by itself, into the same state as
		// the pause button.
		GameHost.controller.pause().stop();
		assertEquals(UiView.UI_PAUSE, UiView.uistate);
		assertTrue(MySurfaceView.isPause);
		Thread.sleep(1500);// away a while: the threads spin on ismove and isPause
		// Back in the foreground the game is still paused; (415,320) on the pause screen returns
		// to the main menu, which must still take taps.
		GameHost.controller.restart().start().resume();
		tap(415, 320);// back to the menu
		GameHost.menuReady();
		tap(600, 215);
		await(() -> MenuView.menustate == MenuView.Menu_CHOOSE);
	}

	@Test
	public void backReturnsFromASubScreenAndAsksToQuitFromTheMenu() throws Exception {
		tap(420, 430);
		await(() -> MenuView.menustate == MenuView.Menu_SHOP);
		// Back on a sub-screen returns to the main menu; back on the main menu brings up the quit
		// dialog.
		back();
		assertEquals(MenuView.Menu_INIT, MenuView.menustate);
		back();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		GameHost.click(DialogInterface.BUTTON_NEGATIVE);
		// No keeps the process alive; Yes, later from play, kills it, which Robolectric records
		// instead of ending the test run.
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		playLevel1();
		back();
		GameHost.click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void aRecreatedActivityShowsTheGameAndTakesTheBackKey() throws Exception {
		// Recreating builds a new activity; the surface view kept in MainActivity.mg must become
		// its content, and the back key must still reach the game.
		GameHost.controller.recreate();
		ViewGroup content = GameHost.controller.get().findViewById(android.R.id.content);
		assertEquals(MainActivity.mg, content.getChildAt(0));
		back();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		GameHost.click(DialogInterface.BUTTON_NEGATIVE);
		tap(600, 215);
		await(() -> MenuView.menustate == MenuView.Menu_CHOOSE);
	}

	@Test
	public void collisionChecksKeepTheirRectanglesAndReadInsideTheTarget() {
		RectF rect = new RectF(0, 0, 20, 20);
		RectF other = new RectF(10, 10, 30, 30);
		// The rectangles overlap from 10 to 20 each way; neither check may change the first
		// rectangle.
		assertTrue(Utils.rectf(rect, other));
		assertEquals(new RectF(0, 0, 20, 20), rect);
		Utils.R_collide(rect, other, 1);
		assertEquals(new RectF(0, 0, 20, 20), rect);
		// the source starts left of and above the target: the overlap is the target's first 5x5 pixels
		Utils.isCollision(new RectF(90, 90, 105, 105), new RectF(100, 100, 110, 110),
				Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
	}

	private void back() {
		// A key down sent to the activity, then the main looper runs so the dialog or screen
		// change has happened before the test asserts.
		GameHost.controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
