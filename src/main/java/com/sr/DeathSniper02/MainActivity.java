/*
 * Entry activity that builds the game view once and keeps it in the static field mg, so that a
 * recreated activity reattaches the same view instead of building a new one. The first creation
 * sets up a full-screen window, gesture detection, PoolActivity and a top-right ad banner. It also
 * builds two exit dialog builders and a Handler that turns message codes 1 to 4 into ad point
 * codes. The lifecycle callbacks read MySurfaceView.gameState to decide which music to pause or
 * start and when to call setMoving. Touch events go through a GestureDetector, and only flings are
 * forwarded. The back key either returns from a menu sub-screen or calls SDK.onExit and sends
 * message 2.
 */
package com.sr.DeathSniper02;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zennoza.core.AdunionIns;
import com.zennoza.unions.JoyBannerAdPosition;
import com.gamemenu.engine.SDK;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.View.MenuView;
import com.sr.DeathSniper02.View.UiView;

import java.util.TimerTask;

/**
 * 入口 
 * Activity
 */
public class MainActivity extends Activity implements GestureDetector.OnGestureListener,
		View.OnTouchListener {
	/**
	 * Static, so it survives activity recreation; onCreate checks it for null to choose between
	 * the first-time path and the reattach path.
	 */
	public static MySurfaceView mg;

	public static AlertDialog.Builder builder_Chinese;
	public static AlertDialog.Builder builder_Engilsh;
	/**
	 * Built in onCreate on the first path; on the reattach path it is copied from
	 * MySurfaceView.activity.handler instead.
	 */
	public Handler handler;

	PowerManager powerManager = null;
	PowerManager.WakeLock wakeLock = null;

	private GestureDetector mGestureDetector = null;


	/**
	 * Flips on every configuration change. Example: on the first change it goes from false to
	 * true. On the second change, if movement is stopped, setMoving(true) is called and then it
	 * goes back to false. So every second change restarts stopped movement.
	 */
	private boolean isLock = false;
	
	
	public void poi(){
	}
	
	public void showMore(){
		SDK.onShowMore();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (mg.isMoving() == false && isLock == true) {
			mg.setMoving(true);
			System.out.println("解锁 。。");
		}
		if (isLock == false) {

			isLock = true;
		} else {

			isLock = false;

		}
		System.out.println("configurationchaged");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		if (mg == null) {
			// requestWindowFeature has to come before setContentView, which Android enforces by
			// throwing otherwise; the same order is kept on the reattach path.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// 创建游戏视图对象
			mg = new MySurfaceView(this, this
					.getWindowManager().getDefaultDisplay(), this);
			setContentView(mg);
			// 创建移动检测对象
			mGestureDetector = new GestureDetector(this);
			// 创建触碰监听器
			mg.setOnTouchListener(this);
			PoolActivity.onCreate(this);

			// Creates the ad singleton and calls initAd with this activity; InitAds itself does
			// nothing.
			AdunionIns.GetInstance(this).InitAds();
			// The singleton already exists, so the context argument is ignored. POS_RIGHT_TOP
			// differs from the default POS_LEFT_TOP, so the banner is initialized at the top right
			// on the UI thread.
			AdunionIns.GetInstance(MySurfaceView.context).ShowBannerAd(
					JoyBannerAdPosition.POS_RIGHT_TOP);

			builder_Chinese = new AlertDialog.Builder(this);
			builder_Chinese.setTitle("是否退出游戏?");
			builder_Chinese.setPositiveButton("确定！",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.exit(0);

						}
					});
			builder_Chinese.setNegativeButton("返回！",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});

			builder_Engilsh = new AlertDialog.Builder(this);
			builder_Engilsh.setTitle("Whether to quit the game?");
			builder_Engilsh.setPositiveButton("Yes！",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.exit(0);

						}
					});
			builder_Engilsh.setNegativeButton("No！",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
			// Created on the main thread, so handleMessage runs there. The codes map to ad points:
			// 1 is "gamestart", 2 is "gameexit", 3 is "gamepause" and 4 is "gamegift"; any other
			// code is only logged.
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					System.out.println("Handler 接收到消息");
					if (msg.what == 1) {
						AdunionIns.GetInstance(MySurfaceView.activity)
								.ShowAds("gamestart");
					}
					if (msg.what == 2) {
						AdunionIns.GetInstance(MySurfaceView.activity)
						.ShowAds("gameexit");
					}
					if (msg.what == 3) {
						AdunionIns.GetInstance(MySurfaceView.activity)
						.ShowAds("gamepause");
					}
					if (msg.what == 4) {
						AdunionIns.GetInstance(MySurfaceView.activity)
						.ShowAds("gamegift");
					}

					super.handleMessage(msg);
				}
			};
		} else {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			((ViewGroup) mg.getParent()).removeView(mg);
			setContentView(mg);
			mGestureDetector = new GestureDetector(this);
			mg.setOnTouchListener(this);
			handler = MySurfaceView.activity.handler;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {// 当Activity暂停时常用，退出程序的时候
		super.onPause();
		System.out.println("onPause");
		// Only GS_PLAY and GS_MAIN are handled; in any other state, music and movement are left as
		// they are.
		if (MySurfaceView.gameState == GameState.GS_PLAY) {
			MySurfaceView.isPause = true;

			// Switching the UI to the pause screen makes a return to the game land on that screen.
			UiView.uistate = UiView.UI_PAUSE;

			if(PoolActivity.music2 != null)
			PoolActivity.music2.pause();

			mg.setMoving(false);

		} else if (MySurfaceView.gameState == GameState.GS_MAIN) {

			if(PoolActivity.music1!=null){
			PoolActivity.music1.pause();
			}
			mg.setMoving(false);

		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mg.setMoving(true);
		MySurfaceView.isCome = true;
		System.out.println("onRestart");
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		mg.setMoving(true);
		MySurfaceView.isCome = true;
		// In GS_PLAY, movement restarts, but isPause is cleared and music1 restarted only when the
		// round is won or lost; otherwise the pause set in onPause stays.
		if (MySurfaceView.gameState == GameState.GS_MAIN) {

			MySurfaceView.isPause = false;

			if (MenuView.sound) {
				PoolActivity.music1.start();
			}

		} else if (MySurfaceView.gameState == GameState.GS_PLAY) {
			if (UiView.iswin || UiView.islost) {
				MySurfaceView.isPause = false;
				// 重新播放音乐
				if (MenuView.sound) {
					PoolActivity.music1.start();
				}
			}

		}

		System.out.println("onresume");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onStart() {
		// 当Activity控件初始化时候调用，常用
		System.out.println("onstart");

		super.onStart();
	}

	// 当任务切换后台时执行
	@Override
	protected void onStop() {
		System.out.println("onstop");
		super.onStop();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// 触碰事件检测开始
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// 滑动事件发生
		mg.onFling(e1, e2, velocityX, velocityY);
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (MySurfaceView.gameState == GameState.GS_MAIN) {
				// These menu sub-screens go back to the main menu instead of exiting.
				if (MenuView.menustate == MenuView.Menu_HELP
						|| MenuView.menustate == MenuView.Menu_SET
						|| MenuView.menustate == MenuView.Menu_PAI
						|| MenuView.menustate == MenuView.Menu_SHOP
						|| MenuView.menustate == MenuView.Menu_LOGO) {
					MenuView.menustate = MenuView.Menu_INIT;
				} else if (MenuView.menustate == MenuView.Menu_CHOOSE) {
					// The choose screen runs init_menu before returning to Menu_INIT.
					MySurfaceView.mn.init_menu();
					MenuView.menustate = MenuView.Menu_INIT;

				}

				else {
					// Either value of Language leads to the same steps: SDK.onExit, then message
					// 2, which the handler turns into the "gameexit" ad.
					if (MenuView.Language) {
						SDK.onExit();
						Message message = new Message();
						message.what = 2;
						handler.sendMessage(message);
					} else {
						SDK.onExit();
						Message message = new Message();
						message.what = 2;
						handler.sendMessage(message);

					}

				}
			} else if (MySurfaceView.gameState == GameState.GS_PLAY) {
				if (MenuView.Language) {
					SDK.onExit();
					Message message = new Message();
					message.what = 2;
					handler.sendMessage(message);
				} else {
					SDK.onExit();
					Message message = new Message();
					message.what = 2;
					handler.sendMessage(message);

				}

			}

		}

		return false;
	}

	/**
	 * A TimerTask that starts the stored intent from the stored activity when the timer runs it,
	 * on the timer's thread.
	 */
	static class StartActivityTask extends TimerTask {
		private final Intent intent;
		final MainActivity activity;

		StartActivityTask(MainActivity activity, Intent intent) {
			this.activity = activity;
			this.intent = intent;
		}

		@Override
		public void run() {
			this.activity.startActivity(intent);
		}
	}
}
