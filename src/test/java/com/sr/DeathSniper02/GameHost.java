package com.sr.DeathSniper02;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.SensorEvent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ad.myad.EngineSDK;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.View.MenuView;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.zennoza.core.AdunionIns;

import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part under Robolectric: starts the launcher as Android does, gives the game's
 * surface a holder whose lockCanvas() returns a Canvas (Robolectric's gives none), taps the
 * screen, and stops the game's threads so that each test starts clean.
 */
public class GameHost {
	/**
	 * Set by start(). stop() and the tests reach the running activity through it.
	 */
	public static ActivityController<com.lorrevik.sniper.nmission.MainActivity> controller;
	/** what the game drew into its frame buffer in the last frame posted */
	public static volatile String frame = "";

	/** a surface: each lockCanvas() waits for the next buffer (60 Hz) and hands out a Canvas */
	static class CanvasHolder extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * Sized to the game's fixed screen. Under Robolectric, only its draw log, held in the
		 * description, matters.
		 */
		private final Bitmap screen = Bitmap.createBitmap(MySurfaceView.KF_SW, MySurfaceView.KF_SH, Bitmap.Config.ARGB_8888);
		private final Bitmap buffer;

		CanvasHolder(Bitmap buffer) {
			this.buffer = buffer;
		}

		@Override
		public Canvas lockCanvas() {
			try {
				// 16 ms is about one frame at 60 Hz. The wait also keeps the draw thread from
				// spinning.
				Thread.sleep(16);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			// Cleared so the screen's log holds only this frame.
			shadowOf(screen).setDescription("");
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// The game draws into its buffer. The buffer's log becomes the frame, then is cleared
			// for the next frame.
			frame = shadowOf(buffer).getDescription();
			shadowOf(buffer).setDescription("");
		}
	}

	public static com.lorrevik.sniper.nmission.MainActivity start() throws Exception {
		// Every sound reports a length of 1000 ms and no prepare delay, so the game's MediaPlayer
		// calls succeed.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The ad classes keep static lists of what was asked. They are cleared so each test sees
		// only its own requests.
		InterstitialAd.asked.clear();
		AdView.asked.clear();
		MobileCore.asked.clear();
		Chartboost.asked.clear();
		AdColony.asked.clear();
		// setup() runs create, start, postCreate, resume and visible, as Android does at launch.
		controller = Robolectric.buildActivity(com.lorrevik.sniper.nmission.MainActivity.class).setup();
		MySurfaceView view = MainActivity.mg;
		Bitmap buffer = (Bitmap) get(view, "buf");
		// Robolectric's legacy canvas fails to copy pixels of a bitmap drawn past the right edge
		// (the menu's buttons slide in from x 1048): the frame buffer keeps only what was drawn
		ReflectionHelpers.callInstanceMethod(shadowOf(buffer), "setBufferedImage",
				ClassParameter.from(BufferedImage.class, null));
		// Swapped in before surfaceCreated, so the game locks this holder's canvas.
		CanvasHolder holder = new CanvasHolder(buffer);
		ReflectionHelpers.setField(view, "holder", holder);
		view.surfaceCreated(holder);
		// Returns only after the first frame has been posted.
		await(() -> frame.length() > 0);
		return controller.get();
	}

	public static void stop() throws Exception {
		MySurfaceView view = MainActivity.mg;
		if (view != null) {
			// Lets both game threads leave their loops. Each join waits up to 5 s, so the next
			// test starts without them.
			ReflectionHelpers.setField(view, "isRunning", false);
			((Thread) get(view, "thread")).join(5000);
			((Thread) get(view, "Thread_Logic")).join(5000);
		}
		// The ad singleton is torn down together with this test's activity.
		AdunionIns.GetInstance(controller.get()).DestroyAd();
		// Robolectric keeps static fields between tests in one run, so the game's static state is
		// reset by hand.
		MainActivity.mg = null;
		EngineSDK.listInfApps = null;
		EngineSDK.isDataExist = false;
		PoolActivity.music1 = null;
		PoolActivity.music2 = null;
		MySurfaceView.gameState = 0;// as a new process
		MySurfaceView.ismove = true;
		MySurfaceView.isPause = false;
		frame = "";
	}

	/** a private field of one of the game's objects */
	public static Object get(Object object, String name) {
		return ReflectionHelpers.getField(object, name);
	}

	/** the main menu once its buttons have slid in and it takes taps */
	public static void menuReady() throws InterruptedException {
		await(() -> MySurfaceView.gameState == GameState.GS_MAIN && MenuView.menustate == MenuView.Menu_INIT
				&& (Boolean) get(MySurfaceView.mn, "isonDown"));
	}

	/** waits for the game's threads, running the main looper meanwhile */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// Twenty seconds before the wait fails.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			// Work the game threads post to the main looper runs only here. Without this, the
			// condition might never turn true.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// One last idle, so work posted by the final step has run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** taps a button of the dialog shown last */
	public static void click(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		// Runs what the click posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** holds the phone tilted: an accelerometer event to the game's listener */
	public static void tilt(float x, float y, float z) {
		// SensorEvent has no public constructor. 3 is the length of values: x, y and z.
		SensorEvent event = ReflectionHelpers.callConstructor(SensorEvent.class, ClassParameter.from(int.class, 3));
		event.values[0] = x;
		event.values[1] = y;
		event.values[2] = z;
		// Delivered to every listener on the game's sensor manager, like a real reading.
		shadowOf(MySurfaceView.sv.sensorma).sendSensorEventToListeners(event);
	}

	/** a tap at a point of the game's 800x480 screen */
	public static void tap(float x, float y) {
		// Down then up at one spot, with no move between.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Scaled from the game's 800x480 to the view's size. For example, x 400 with SCREEN_WIDTH
		// 1600 and KF_SW 800 is sent as 800.
		MotionEvent event = MotionEvent.obtain(now, now, action,
				x * MySurfaceView.SCREEN_WIDTH / MySurfaceView.KF_SW, y * MySurfaceView.SCREEN_HEIGHT / MySurfaceView.KF_SH, 0);
		MainActivity.mg.dispatchTouchEvent(event);
		// Returned to the pool once the view has handled it.
		event.recycle();
	}
}
