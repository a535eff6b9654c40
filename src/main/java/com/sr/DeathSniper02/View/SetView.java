/*
 * Draws and drives a settings panel with two tabs, sound and difficulty, on top of the current
 * screen. myDraw reads the tab flags, the static difficulty and MenuView.sound and Language.
 * onDown maps each touch into the fixed design coordinate space and updates the same state. The
 * static in_set, set by the caller before the panel is shown, decides whether the back button
 * returns to the menu or closes the in-game panel. It also decides whether the difficulty tab can
 * be opened at all.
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
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;

public class SetView {
	
	/**
	 * Left edge of the draggable sound slider knob; ACTION_MOVE keeps it within 260..539, and its
	 * touch box is 50 wide and spans y 215..273.
	 */
	private float sound_x1 = 260;//声音滑块的起始位置
	private boolean is_set_sound;//判断是否在拖动声音滑块
	private boolean set_sound = true;//声音界面是否选中
	
	private boolean set_difficult;//难度界面是否选中
	/**
	 * True only between a press on the left or right difficulty arrow and the next ACTION_UP, so
	 * the highlighted arrow bitmap shows while the finger is down.
	 */
	private boolean is_right, is_left;
	/**
	 * 1 means opened from the menu and 2 means opened in game; with any other value the back
	 * button only plays its sound.
	 */
	public static int in_set;//区别在游戏中和菜单中进入
	/**
	 * Kept within 0..2 by the arrow handlers, and myDraw has a label only for those three values.
	 */
	public static int difficult;//难度
	
	/**
	 * Touch boxes in design coordinates: 0 sound tab, 1 difficulty tab, 2 back, 3 sound on, 4
	 * sound off, 5 difficulty left, 6 difficulty right.
	 */
	private RectF[] R_down = new RectF[7];
	
	private Bitmap[] im_set;
	
	public SetView(Context context) {
		
		R_down[0] = new RectF(275, 140, 370, 180);//声音
		R_down[1] = new RectF(400, 140, 490, 180);//难度
		R_down[2] = new RectF(520, 145, 560, 185);//返回
		
		/****************声音设置*******************/
		R_down[3] = new RectF(310, 260, 405, 315);//开
		R_down[4] = new RectF(407, 260, 500, 315);//关
		
		/****************难度设置*******************/
		R_down[5] = new RectF(250, 260, 300, 320);//向左
		R_down[6] = new RectF(535, 260, 580, 320);//向右
		
		
		// Indexes 0..3 are tab buttons, 4..6 the sound panel and its on/off markers, and 7..9 the
		// three difficulty labels; they are drawn when MenuView.Language is false, in place of the
		// matching MenuView.im_menu images.
		im_set = new Bitmap[10];
		im_set[0] = Utils.getTosdcardImage(context, R.drawable.y_set_1);
		im_set[1] = Utils.getTosdcardImage(context, R.drawable.y_set_2);
		im_set[2] = Utils.getTosdcardImage(context, R.drawable.y_set_3);
		im_set[3] = Utils.getTosdcardImage(context, R.drawable.y_set_4);
		im_set[4] = Utils.getTosdcardImage(context, R.drawable.y_set_5);
		im_set[5] = Utils.getTosdcardImage(context, R.drawable.y_set_6);
		im_set[6] = Utils.getTosdcardImage(context, R.drawable.y_set_7);
		im_set[7] = Utils.getTosdcardImage(context, R.drawable.y_set_8);
		im_set[8] = Utils.getTosdcardImage(context, R.drawable.y_set_9);
		im_set[9] = Utils.getTosdcardImage(context, R.drawable.y_set_10);
	}
	
	public void myDraw(Canvas canvas, Paint paint) {
		
		// The panel background is drawn first, so every later bitmap lies on top of it.
		canvas.drawBitmap(MenuView.im_menu[11], 250, 135, paint);
		// onDown always sets the two tab flags as an opposite pair, so only one tab body is drawn;
		// the sound tab is the one active at start.
		if (set_difficult) {
			if(is_left){
				//有选中添加高亮效果
				canvas.drawBitmap(MenuView.im_menu[14], 250, 260, paint);
			}else{
				canvas.drawBitmap(MenuView.im_menu[13], 250, 260, paint);
			}
			if(is_right){
				canvas.drawBitmap(MenuView.im_menu[16], 530, 260, paint);
			}else{
				canvas.drawBitmap(MenuView.im_menu[15], 530, 260, paint);
			}
			
			if(MenuView.Language){
				if (difficult == 0) {
					canvas.drawBitmap(MenuView.im_menu[17], 315, 240, paint);
				} else if (difficult == 1) {
					canvas.drawBitmap(MenuView.im_menu[18], 315, 240, paint);
				} else if (difficult == 2) {
					canvas.drawBitmap(MenuView.im_menu[19], 317, 240, paint);
				}
			}else{
				if (difficult == 0) {
					canvas.drawBitmap(im_set[7], 315, 240, paint);
				} else if (difficult == 1) {
					canvas.drawBitmap(im_set[8], 315, 240, paint);
				} else if (difficult == 2) {
					canvas.drawBitmap(im_set[9], 317, 240, paint);
				}
			}
		} else if(set_sound){//如果在声音界面绘制声音
			if(MenuView.Language){
				canvas.drawBitmap(MenuView.im_menu[24], 305, 250, paint);
				// Only one marker is drawn: at x 316 over the "on" box when sound is enabled, or
				// at x 406 over the "off" box when it is not.
				if (MenuView.sound) {
					canvas.drawBitmap(MenuView.im_menu[25], 316, 260, paint);
				} else {
					canvas.drawBitmap(MenuView.im_menu[26], 406, 260, paint);
				}
			}else{
				canvas.drawBitmap(im_set[4], 305, 250, paint);
				if (MenuView.sound) {
					canvas.drawBitmap(im_set[5], 316, 260, paint);
				} else {
					canvas.drawBitmap(im_set[6], 406, 260,paint);
				}
			}
		}
		//=====================绘制难度键和声音键======================//		
		if(MenuView.Language){
			if (set_sound) {//声音键高亮
				canvas.drawBitmap(MenuView.im_menu[21], 278, 145, paint);
			} else {
				canvas.drawBitmap(MenuView.im_menu[20], 278, 145, paint);
			}
			if (set_difficult) {//难度键高亮 
				canvas.drawBitmap(MenuView.im_menu[23], 398, 145, paint);
			} else {
				canvas.drawBitmap(MenuView.im_menu[22],398, 145, paint);
			}
		}else{
			if (set_sound) {//声音键高亮
				canvas.drawBitmap(im_set[0], 278, 145, paint);
			} else {
				canvas.drawBitmap(im_set[1], 278, 145, paint);
			}
			if (set_difficult) {//难度键高亮 
				canvas.drawBitmap(im_set[2], 398, 145, paint);
			} else {
				canvas.drawBitmap(im_set[3],398, 145, paint);
			}
		}		
	}
	
	public void onDown(MotionEvent event) {
		// Scales the raw touch from screen pixels into design units. For example, with a design
		// width of 800 on a 1600-pixel-wide screen, a touch at x 1000 becomes 500, which the fixed
		// RectF boxes can test.
		float x = event.getX() * MySurfaceView.KF_SW / MySurfaceView.SCREEN_WIDTH;
		float y = event.getY() * MySurfaceView.KF_SH / MySurfaceView.SCREEN_HEIGHT;
		
		switch (event.getAction()) {
		
		case MotionEvent.ACTION_DOWN:
			// There is no early return after back, so the same press still runs the tab and slider
			// checks below; these boxes do not overlap the back box.
			if (R_down[2].contains(x, y)) {// 返回键
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				if(in_set == 1){//在菜单中进入的返回菜单
					MenuView.menustate = MenuView.Menu_INIT;
				}else if(in_set == 2){//在游戏中进入的返回ui界面
					UiView.hz_set = false;
				}
			}
			//---------------选择音乐键或难度键----------------------------//
			if (R_down[0].contains(x, y)) {//声音键
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				set_difficult = false;
				set_sound = true;
			} else if (R_down[1].contains(x, y)&&in_set == 1) {//游戏中不能设置难度
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				set_sound = false;
				set_difficult = true;
			}
			//---------------------调节滑条--------------------//
			if (set_sound) {
				if (R_down[3].contains(x, y)) {
					MenuView.sound = true;
					// Music restarts only while the game state is GS_MAIN; turning sound off
					// pauses whichever level track exists.
					if (MySurfaceView.gameState == GameState.GS_MAIN) {
						PoolActivity.music1.start();// 启动音乐
					}
				} else if (R_down[4].contains(x, y)) {
					MenuView.sound = false;
					if (PoolActivity.music1 != null) {
						PoolActivity.music1.pause();// 暂停第一个关卡音乐
					}
					if (PoolActivity.music2 != null) {
						PoolActivity.music2.pause();// 暂停第二个关卡音乐
					}
				}
				//判断是否按在声音滑块上
				if(x>= sound_x1&&x<= sound_x1+50&&y>= 215&&y<= 273){
					is_set_sound = true;
				}
				if(is_set_sound){
					sound_x1 = x-25;
				}
				// Leaving here skips the difficulty block; it could not run anyway, because
				// set_sound and set_difficult are never both true.
				break;
			}
			if(set_difficult){
				if(R_down[5].contains(x, y)){
					if (MenuView.sound) {
						PoolActivity.playPool(0);// 播放音效
					}
					is_left = true;
					difficult--;// 难度减小
					// Clamps at the bottom: difficult 0, left arrow, -1, reset to 0.
					if (difficult <= 0) {
						difficult = 0;// 难度等于0
					}
				}else if(R_down[6].contains(x, y)){
					if (MenuView.sound) {
						PoolActivity.playPool(0);// 播放音效
					}
					is_right = true;
					difficult++;// 难度增加
					if (difficult >= 2) {
						difficult = 2;// 难度等于2
					}
				}
			}
			break;
			
		// The bounds check runs even without a drag. Reaching either end ends the drag, so the
		// knob stays stuck at 260 or 539 until it is pressed again.
		case MotionEvent.ACTION_MOVE:
			if(is_set_sound){
				sound_x1 = x-25;
			}
			//边界处理
			if(sound_x1 <= 260){
				sound_x1 = 260;
				is_set_sound = false;
			}
			if(sound_x1 >= 539){
				sound_x1 = 539;
				is_set_sound = false;
			}
			break;
			
		// Releasing the finger clears both arrow highlights and any slider drag.
		case MotionEvent.ACTION_UP:
			is_right = false;
			is_left = false;
			is_set_sound = false;
			break;
		}
	}
}
