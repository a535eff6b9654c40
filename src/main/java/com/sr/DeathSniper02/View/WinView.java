/*
 * Builds and runs the level results screen. The static InitObject is called when a level ends: it
 * works out the gold and time figures shown, computes the level score, inserts it into the
 * top-five table for the current mode and saves everything through CunChu. In mode 1 it also
 * awards the level's stars and unlocks the next level via Cun. Each frame, logic() advances the
 * star flight and burst frame counters held in static fields, and myDraw() reads those same fields
 * to paint the screen. onDown() maps a touch to design coordinates and switches to the menu or the
 * level chooser.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.sr.DeathSniper02.GameState;
import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.Tools.CunChu;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;

public class WinView {

	/**
	 * Two result backgrounds: index 0 is drawn when MenuView.Language is true, index 1 otherwise.
	 */
	private Bitmap im_win[]=new Bitmap[2];

	/**
	 * Per-star flags and counters for stars 1 to 3: hz_xing makes a star visible, up_xing means
	 * its flight frames are still advancing, and fi_xing is its index into im_win_tx1.
	 */
	public static boolean hz_xing1;
	public static boolean hz_xing2;
	public static boolean hz_xing3;

	public static boolean up_xing1;
	public static boolean up_xing2;
	public static boolean up_xing3;

	public static int fi_xing1;
	public static int fi_xing2;
	public static int fi_xing3;

	private Bitmap im_win_tx1[];// 星星动画

	/**
	 * explode1 to explode3 mark a running burst, and fi1 to fi3 are their frames in im_win_tx2;
	 * zhen is set when the third star lands.
	 */
	public static boolean explode1;
	public static boolean explode2;
	public static boolean explode3;
	public static boolean zhen;

	public static int fi1;
	public static int fi2;
	public static int fi3;
	/**
	 * One tick counter shared by all bursts: a burst frame advances on every second tick, and the
	 * counter resets to 0 whenever any burst finishes.
	 */
	public int t_xing2;
	
	private Bitmap im_win_tx2[];// 星星爆炸动画
	
	/**
	 * Drawing offset for the whole screen, reset to 0 by InitObject.
	 */
	private static float x=0;
	private static float y=0;

	/**
	 * num1 is the gold gained this level (ShopView.gold minus init_money), num2 is
	 * UiView.timer_cur divided by 12.5 and truncated, and Level_JiFen is the level score.
	 */
	public static int num1;
	public static int num2;
	public static int Level_JiFen;
	public static int init_money;

	int state;

	public static void Cun() {
		// 记录xing[]和suo[]
		for (int i = 0; i < 30; i++) {
			// Saves 30 star counts under the keys xing0 to xing29, so ChooseView.xing must hold at
			// least 30 entries.
			CunChu.setPreference(MySurfaceView.activity, "xing" + i,
					ChooseView.xing[i]);// 星数
		}

		// Without the trailing -1 this index is the slot after the level just played, so the next
		// level is unlocked. For example, big_level 2 and small_level 3 give 6+3 = 9, while the
		// level itself is slot 8. The bounds check skips the unlock after the last slot.
		if ((ChooseView.big_level - 1) * 6 + ChooseView.small_level < ChooseView.suo.length)
		ChooseView.suo[(ChooseView.big_level - 1) * 6
				+ ChooseView.small_level] = 1;// 关卡

		for (int i = 0; i < 30; i++) {
			CunChu.setPreference(MySurfaceView.activity, "suo" + i,
					ChooseView.suo[i]);// 锁
		}
	}

	public static void InitObject() {
		System.out.println("---正在初始化数据。大哥别着急---");
		hz_xing3 = false;
		hz_xing2 = false;
		hz_xing1 = false;

		up_xing3 = false;
		up_xing2 = false;
		up_xing1 = false;

		fi_xing3 = 0;
		fi_xing2 = 0;
		fi_xing1 = 0;

		explode3 = false;
		explode2 = false;
		explode1 = false;

		fi3 = 0;
		fi2 = 0;
		fi1 = 0;

		y = 0;
		x = 0;
		zhen = false;

		// 存储：钱
		CunChu.setPreference(MySurfaceView.context, "gold", ShopView.gold);// 现在金币总数
		// Gold is saved before num1 is derived, so the value on disk already includes this level's
		// earnings.
		num1 = ShopView.gold - init_money;
		num2 = (int) (UiView.timer_cur / 12.5f);
		// Score is the remaining time times 10, plus hp times 100, plus jifen. For example,
		// timer_max 3000, timer_cur 1000, hp 3 and jifen 200 give 20000+300+200 = 20500.
		Level_JiFen = (UiView.timer_max - UiView.timer_cur) * 10 + UiView.hp
				* 100 + UiView.jifen; // 记录计分

		// 积分排行
		if (MenuView.Model == 1) {
			// 新积分替换最后一名，再从大到小排序
			if (MenuView.MaxPoint_jq[MenuView.MaxPoint_jq.length - 1] < Level_JiFen) {
				// The new score replaces the lowest entry only if it beats it; the nested swap
				// loop then sorts the table in descending order. For example,
				// [900,700,500,300,100] with a score of 600 becomes [900,700,600,500,300].
				MenuView.MaxPoint_jq[MenuView.MaxPoint_jq.length - 1] = Level_JiFen;
				for (int i = 0; i < MenuView.MaxPoint_jq.length - 1; i++)
					// 选定哪个数组元素
					for (int j = i + 1; j < MenuView.MaxPoint_jq.length; j++)
						// 其余比较
						if (MenuView.MaxPoint_jq[i] < MenuView.MaxPoint_jq[j]) {// 交换
							int t = MenuView.MaxPoint_jq[i];
							MenuView.MaxPoint_jq[i] = MenuView.MaxPoint_jq[j];
							MenuView.MaxPoint_jq[j] = t;
						}
			}

			// 保存 5 个积分 1,2,3,4,5
			CunChu.setPreference(MySurfaceView.activity, "Point_jq1",
					MenuView.MaxPoint_jq[0]);// 积分1
			// Only indices 0 to 4 are saved, so the table needs at least five entries.
			CunChu.setPreference(MySurfaceView.activity, "Point_jq2",
					MenuView.MaxPoint_jq[1]);// 积分2
			CunChu.setPreference(MySurfaceView.activity, "Point_jq3",
					MenuView.MaxPoint_jq[2]);// 积分3
			CunChu.setPreference(MySurfaceView.activity, "Point_jq4",
					MenuView.MaxPoint_jq[3]);// 积分4
			CunChu.setPreference(MySurfaceView.activity, "Point_jq5",
					MenuView.MaxPoint_jq[4]);// 积分5

			// The previous star count is kept here so the Math.max below can never lower a level's
			// record.
			int best = ChooseView.xing[(ChooseView.big_level - 1) * 6
					+ ChooseView.small_level - 1];
			// Every completed level starts from one star.
			ChooseView.xing[(ChooseView.big_level - 1) * 6
					+ ChooseView.small_level - 1] = 1;

			// Two stars need a score of 500 in big level 1, and 1000 in later big levels.
			if (Level_JiFen >= 500) {
				if (ChooseView.big_level == 1)
					ChooseView.xing[(ChooseView.big_level - 1) * 6
							+ ChooseView.small_level - 1] = 2;// 要2个星
				else if (Level_JiFen >= 1000)
					ChooseView.xing[(ChooseView.big_level - 1) * 6
							+ ChooseView.small_level - 1] = 2;// 要2个星
			}

			// Three stars depend only on time: timer_cur/12.5 under 140 overrides the score test.
			// For example, timer_cur 2000 gives 160, so no third star.
			if (UiView.timer_cur / 12.5f < 140)
				ChooseView.xing[(ChooseView.big_level - 1) * 6
						+ ChooseView.small_level - 1] = 3;// 要3个星
			ChooseView.xing[(ChooseView.big_level - 1) * 6 + ChooseView.small_level - 1] = Math.max(best,
					ChooseView.xing[(ChooseView.big_level - 1) * 6 + ChooseView.small_level - 1]);

			
			// Cun runs only in mode 1, so star and unlock data are saved only in that mode.
			Cun();

		}

		/********************************** 存储：积分排行 *******************************/
		else if (MenuView.Model == 2) {
			// Same replace-lowest-then-sort step as mode 1, on the mode 2 table, with no star
			// award.
			if (MenuView.MaxPoint_tz[MenuView.MaxPoint_tz.length - 1] < Level_JiFen) {
				MenuView.MaxPoint_tz[MenuView.MaxPoint_tz.length - 1] = Level_JiFen;
				for (int i = 0; i < MenuView.MaxPoint_tz.length - 1; i++)
					// 选定哪个数组元素
					for (int j = i + 1; j < MenuView.MaxPoint_tz.length; j++)
						// 其余比较
						if (MenuView.MaxPoint_tz[i] < MenuView.MaxPoint_tz[j]) {
							int t = MenuView.MaxPoint_tz[i];
							MenuView.MaxPoint_tz[i] = MenuView.MaxPoint_tz[j];
							MenuView.MaxPoint_tz[j] = t;
						}
			}
			// 保存
			CunChu.setPreference(MySurfaceView.activity, "Point_tz1",
					MenuView.MaxPoint_tz[0]);// 积分1
			CunChu.setPreference(MySurfaceView.activity, "Point_tz2",
					MenuView.MaxPoint_tz[1]);// 积分2
			CunChu.setPreference(MySurfaceView.activity, "Point_tz3",
					MenuView.MaxPoint_tz[2]);// 积分3
			CunChu.setPreference(MySurfaceView.activity, "Point_tz4",
					MenuView.MaxPoint_tz[3]);// 积分4
			CunChu.setPreference(MySurfaceView.activity, "Point_tz5",
					MenuView.MaxPoint_tz[4]);// 积分5
		}

	}// 初始化

	public WinView(Context context) {
		super();

		// Utils.getTosdcardImage loads every image once in the constructor; the star flight uses 9
		// frames and the burst uses 8.
		im_win[0] =Utils.getTosdcardImage(context, R.drawable.win_01);
		im_win[1] =Utils.getTosdcardImage(context, R.drawable.y_win_011);

		im_win_tx1 = new Bitmap[9];
		im_win_tx1[0] = Utils.getTosdcardImage(context, R.drawable.star1);
		im_win_tx1[1] = Utils.getTosdcardImage(context, R.drawable.star2);
		im_win_tx1[2] = Utils.getTosdcardImage(context, R.drawable.star3);
		im_win_tx1[3] = Utils.getTosdcardImage(context, R.drawable.star4);
		im_win_tx1[4] = Utils.getTosdcardImage(context, R.drawable.star5);
		im_win_tx1[5] = Utils.getTosdcardImage(context, R.drawable.star6);
		im_win_tx1[6] = Utils.getTosdcardImage(context, R.drawable.star7);
		im_win_tx1[7] = Utils.getTosdcardImage(context, R.drawable.star8);
		im_win_tx1[8] = Utils.getTosdcardImage(context, R.drawable.star9);

		im_win_tx2 = new Bitmap[8];
		im_win_tx2[0] = Utils.getTosdcardImage(context, R.drawable.tx11);
		im_win_tx2[1] = Utils.getTosdcardImage(context, R.drawable.tx22);
		im_win_tx2[2] =Utils. getTosdcardImage(context, R.drawable.tx3);
		im_win_tx2[3] =Utils. getTosdcardImage(context, R.drawable.tx44);
		im_win_tx2[4] =Utils. getTosdcardImage(context, R.drawable.tx5);
		im_win_tx2[5] =Utils. getTosdcardImage(context, R.drawable.tx6);
		im_win_tx2[6] =Utils. getTosdcardImage(context, R.drawable.tx7);
		im_win_tx2[7] =Utils. getTosdcardImage(context, R.drawable.tx8);

		// Both buttons are in design coordinates, matching the scaling in onDown: Back at the
		// lower left and continue at the lower right.
		R_Back = new RectF(0, 380, 110, 450);
		R_jixu = new RectF(690, 380, 800, 450);
	}

	/**
	 * Called once per frame. The case is the star count awarded by InitObject, and it decides how
	 * far the chain goes: each star that finishes its flight starts the next one.
	 */
	public void logic() {
		switch (ChooseView.xing[(ChooseView.big_level - 1) * 6 + ChooseView.small_level - 1]) {
		case 1:
			if (up_xing1) {
				fi_xing1++;
				// The flight ends on the last frame (index 8). The star stays drawn at that frame,
				// its burst starts, and the sound plays.
				if (fi_xing1 >= im_win_tx1.length - 1) {// 模拟星星移动
					fi_xing1 = im_win_tx1.length - 1;
					up_xing1 = false;
					explode1 = true;
					PoolActivity.playPool(400);
				}
			}

			if (explode1) {// 爆炸
				t_xing2++;
				if (t_xing2 % 2 == 0) {
					fi1++;
				}

				// The burst shows frames 0 to 7 at half speed, then fi1 is clamped to 7 and
				// explode1 is cleared, which stops myDraw from drawing it.
				if (fi1 >= im_win_tx2.length) {
					fi1 = im_win_tx2.length - 1;
					t_xing2 = 0;
					explode1 = false;
				}
			}
			break;

		case 2:
			if (up_xing1) {
				fi_xing1++;
				if (fi_xing1 >= im_win_tx1.length - 1) {// 模拟星星移动
					fi_xing1 = im_win_tx1.length - 1;
					up_xing1 = false;

					// Star 2 is made visible and starts its flight at the same moment star 1 lands
					// and bursts.
					up_xing2 = true;
					hz_xing2 = true;

					explode1 = true;
					PoolActivity.playPool(400);
				}
			}

			if (explode1) {// 爆炸
				t_xing2++;
				if (t_xing2 % 2 == 0) {
					fi1++;
				}
				if (fi1 >= im_win_tx2.length) {
					fi1 = im_win_tx2.length - 1;
					t_xing2 = 0;
					explode1 = false;
				}
			}

			if (up_xing2) {
				fi_xing2++;
				if (fi_xing2 >= im_win_tx1.length - 1) {// 模拟星星移动
					fi_xing2 = im_win_tx1.length - 1;
					up_xing2 = false;

					explode2 = true;
					PoolActivity.playPool(400);
				}
			}

			if (explode2) {// 爆炸
				t_xing2++;
				if (t_xing2 % 2 == 0) {
					fi2++;
				}

				if (fi2 >= im_win_tx2.length) {
					fi2 = im_win_tx2.length - 1;
					t_xing2 = 0;
					explode2 = false;
				}
			}

			break;

		case 3:
			if (up_xing1) {
				fi_xing1++;
				if (fi_xing1 >= im_win_tx1.length - 1) {// 模拟星星移动
					fi_xing1 = im_win_tx1.length - 1;
					up_xing1 = false;

					up_xing2 = true;
					hz_xing2 = true;

					explode1 = true;
					PoolActivity.playPool(400);
				}
			}

			if (explode1) {
				t_xing2++;
				if (t_xing2 % 2 == 0) {
					fi1++;
				}
				if (fi1 >= im_win_tx2.length) {
					fi1 = im_win_tx2.length - 1;
					t_xing2 = 0;
					explode1 = false;
				}
			}

			if (up_xing2) {
				fi_xing2++;
				if (fi_xing2 >= im_win_tx1.length - 1) {// 模拟星星移动
					fi_xing2 = im_win_tx1.length - 1;
					up_xing2 = false;

					// In the three-star case, star 2 landing starts star 3 in the same way.
					up_xing3 = true;
					hz_xing3 = true;

					explode2 = true;
					PoolActivity.playPool(400);
				}
			}

			if (explode2) {
				t_xing2++;
				if (t_xing2 % 2 == 0) {
					fi2++;
				}
				if (fi2 >= im_win_tx2.length) {
					fi2 = im_win_tx2.length - 1;
					t_xing2 = 0;
					explode2 = false;
				}
			}

			if (up_xing3) {
				fi_xing3++;
				if (fi_xing3 >= im_win_tx1.length - 1) {// 模拟星星移动
					fi_xing3 = im_win_tx1.length - 1;
					up_xing3 = false;

					explode3 = true;
					// zhen is set only when the third star lands.
					zhen = true;// 震屏
					PoolActivity.playPool(400);
				}
			}

			if (explode3) {// 爆炸
				t_xing2++;
				if (t_xing2 % 2 == 0) {
					fi3++;
				}
				if (fi3 >= im_win_tx2.length) {
					fi3 = im_win_tx2.length - 1;
					t_xing2 = 0;
					explode3 = false;
				}
			}
			break;
		}
	}

	// 结算界面

	public void myDraw(Canvas canvas) {
		Paint paint=new Paint();
		
		// iswin is checked first, so the win screen takes priority if both iswin and islost are
		// set.
		if (UiView.iswin) {
			if (MenuView.Language) {
				canvas.drawBitmap(im_win[0], x, y, paint);// 绘画游戏结束界面
			} else {
				canvas.drawBitmap(im_win[1], x, y, paint);
			}
			// Both figures are drawn at x+370, 50 pixels apart, using the shop's digit images.
			Utils.drawNumber(canvas, ShopView.im_num, num1, x+370, 290, 20);
			Utils.drawNumber(canvas, ShopView.im_num, num2, x+370, 340, 20);

			// Each star's burst is drawn after the stars, so it appears on top. It sits at a
			// slightly different offset from the star image.
			switch (ChooseView.xing[(ChooseView.big_level - 1) * 6
					+ ChooseView.small_level - 1]) {
			case 1:
				if (hz_xing1) {
					canvas.drawBitmap(im_win_tx1[fi_xing1], x+97, 36, paint);
				}
				if (explode1) {
					canvas.drawBitmap(im_win_tx2[fi1], x+100, 35, paint);
				}
				break;

			case 2:
				if (hz_xing1) {
					canvas.drawBitmap(im_win_tx1[fi_xing1], x+97, 36, paint);
				}
				if (hz_xing2) {
					canvas.drawBitmap(im_win_tx1[fi_xing2], x+208, 36, paint);
				}

				if (explode1) {
					canvas.drawBitmap(im_win_tx2[fi1], x+100, 35, paint);
				}
				if (explode2) {
					canvas.drawBitmap(im_win_tx2[fi2], x+215, 35, paint);
				}

				break;

			case 3:
				if (hz_xing1) {
					canvas.drawBitmap(im_win_tx1[fi_xing1], x+97, 36, paint);
				}
				if (hz_xing2) {
					canvas.drawBitmap(im_win_tx1[fi_xing2], x+208, 36, paint);
				}
				if (hz_xing3) {
					canvas.drawBitmap(im_win_tx1[fi_xing3], x+319, 36, paint);
				}

				if (explode1) {
					canvas.drawBitmap(im_win_tx2[fi1], x+100, 35, paint);
				}
				if (explode2) {
					canvas.drawBitmap(im_win_tx2[fi2], x+215, 35, paint);

				}
				if (explode3) {
					canvas.drawBitmap(im_win_tx2[fi3], x+330, 35, paint);

				}
				break;
			}

		}

		else if (UiView.islost) {// 没能赢得比赛
			if (MenuView.Language) {
				// On a loss only a full-screen image from MenuView.im_menu is drawn: index 36 or
				// 40 depending on the language flag.
				canvas.drawBitmap(MenuView.im_menu[36], x, y, paint);
			} else {
				canvas.drawBitmap(MenuView.im_menu[40], x, y, paint);
			}
		}

	}

	public RectF R_Back, R_jixu;

	public boolean onDown(MotionEvent e) {
		int action = e.getAction();

		float x, y;// 点击坐标，换算到800x480
		// Scales the touch from the real screen to the KF_SW by KF_SH design space. For example,
		// with a 1600-pixel-wide screen and KF_SW 800, a tap at 1500 maps to 750, which falls in
		// R_jixu. These locals shadow the static x and y.
		x = (MySurfaceView.KF_SW * e.getX()) / MySurfaceView.SCREEN_WIDTH;
		y = (MySurfaceView.KF_SH * e.getY()) / MySurfaceView.SCREEN_HEIGHT;

		if ((action == MotionEvent.ACTION_DOWN)){
			if (UiView.iswin) {
				if (R_Back.contains(x, y)) {
					// Back from a win reinitialises the main menu before showing it; Back from a
					// loss only changes state.
					MySurfaceView.mn.init_menu();
					MySurfaceView.gameState = GameState.GS_MAIN;
					MenuView.menustate = MenuView.Menu_INIT;
				} else if (R_jixu.contains(x, y)) {
					// Continue clears the pause flag and reinitialises the level chooser before
					// showing it.
					MySurfaceView.isPause=false;

					MenuView.choose.InitObject();
					MySurfaceView.gameState = GameState.GS_MAIN;
					MenuView.menustate = MenuView.Menu_CHOOSE;
				}
			}	// 游戏结束
			else if (UiView.islost) {
				if (R_Back.contains(x, y))
				{
					MySurfaceView.gameState = GameState.GS_MAIN;
					MenuView.menustate = MenuView.Menu_INIT;
				}
			}

		}
		// Always returns true, whether or not a button was hit.
		return true;

	}// 响应函数

}
