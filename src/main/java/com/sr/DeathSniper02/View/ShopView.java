/*
 * Runs the weapon shop screen, with five guns in fixed rows, their prices, the player's gold and a
 * single buy/equip button. A one-hot selection array picks which gun's picture, stats and button
 * state myDraw shows. onDown changes that selection, spends gold, marks guns as bought and sets
 * the equipped gun. Static gold, suo and qiang hold this shared state. Each change is written
 * through CunChu.setPreference under the keys "gold", "gun"+index and "qiang". The inshop value
 * chooses where the exit button leads.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Toast;

import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.Tools.CunChu;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;

public class ShopView {
	
	public Context context;
	public static Bitmap[] im_num;
	public Bitmap[] im_shop;
	public Bitmap[] im_shop_y;
	
	/**
	 * One-hot flags for the selected gun row; the first gun starts selected, and each selection
	 * branch in onDown sets one flag and clears the other four.
	 */
	private boolean[] isxuan = {true,false,false,false,false};
	/**
	 * Indexed the same way as isxuan and suo, so price[i] is the cost of gun i.
	 */
	private int[] price = {1000, 2000, 5000, 7000, 9999};//价格
	public static int gold;//金币
	/**
	 * Per-gun purchase flags: 0 means not bought and 1 means bought. Each ShopView construction
	 * replaces the array with five zeros.
	 */
	public static int[] suo;//判断是否购买	
	private boolean is_buy;//购买按钮是否按下
	
	/**
	 * Equipped gun as a 1-based index, compared against i+1; a value of 0 matches no gun.
	 */
	public static int qiang;//武器
	
	/**
	 * 1 means entered from the menu and 2 from level select; it is used only by the exit button.
	 */
	public int inshop;
	
	public RectF[] R_down;
	
	/**
	 * suo must exist before initMenu, because myDraw and onDown index it as soon as the screen is
	 * active.
	 */
	public ShopView(Context c) {
		context = c;
		suo = new int[5];
		initMenu(context);
	}
	
	/**
	 *加载图片 
	 */
	public void initImage(Context context){
		//=========界面=======
		im_shop = new Bitmap[12];
		im_shop[0] = Utils.getTosdcardImage(context, R.drawable.shop_1);
		im_shop[1] = Utils.getTosdcardImage(context, R.drawable.shop_2);
		im_shop[2] = Utils.getTosdcardImage(context, R.drawable.shop_3);
		im_shop[3] = Utils.getTosdcardImage(context, R.drawable.shop_4);
		im_shop[4] = Utils.getTosdcardImage(context, R.drawable.shop_5);
		im_shop[5] = Utils.getTosdcardImage(context, R.drawable.shop_6);
		im_shop[6] = Utils.getTosdcardImage(context, R.drawable.shop_7);
		im_shop[7] = Utils.getTosdcardImage(context, R.drawable.shop_8);
		im_shop[8] = Utils.getTosdcardImage(context, R.drawable.shop_9);
		im_shop[9] = Utils.getTosdcardImage(context, R.drawable.shop_10);
		im_shop[10] = Utils.getTosdcardImage(context, R.drawable.shop_11);
		im_shop[11] = Utils.getTosdcardImage(context, R.drawable.shop_12);
		
		im_shop_y = new Bitmap[5];
		im_shop_y[0] = Utils.getTosdcardImage(context, R.drawable.shop_1_y);
		im_shop_y[1] = Utils.getTosdcardImage(context, R.drawable.shop_3_y);
		im_shop_y[2] = Utils.getTosdcardImage(context, R.drawable.shop_4_y);
		im_shop_y[3] = Utils.getTosdcardImage(context, R.drawable.shop_10_y);
		im_shop_y[4] = Utils.getTosdcardImage(context, R.drawable.shop_11_y);
		//=======数字======
		im_num = new Bitmap[10];
		// The order is significant: im_num[d] must be the bitmap for digit d, since the array is
		// handed to Utils.drawNumber.
		int[] num = { R.drawable.num2_0, R.drawable.num2_1, R.drawable.num2_2, R.drawable.num2_3, R.drawable.num2_4,
				R.drawable.num2_5, R.drawable.num2_6, R.drawable.num2_7, R.drawable.num2_8, R.drawable.num2_9 };
		for (int i = 0; i < im_num.length; i++) {
			im_num[i] = Utils.getTosdcardImage(context, num[i]);
		}
	}
	
	/**
	 *	触屏区域 
	 */
	public void initMenu(Context context) {
		
		initImage(context);
		
		// Touch boxes: 0 exit, 1..5 the five gun rows top to bottom, 6 the buy/equip button, 7 a
		// top-left area; slots 8..12 are not filled.
		R_down = new RectF[13];
		
		/*****************退出按钮************************/
		R_down[0] = new RectF(0, 415, 120, 480);
		
		/******************选枪*************************/
		R_down[1] = new RectF(535, 110, 705, 170);
		R_down[2] = new RectF(535, 190, 705, 240);
		R_down[3] = new RectF(535, 265, 705, 310);
		R_down[4] = new RectF(535, 330, 705, 380);
		R_down[5] = new RectF(535, 400, 705, 450);
		
		/**************************************************/
		R_down[6] = new RectF(300, 300, 420, 370);
		
		R_down[7] = new RectF(0, 0, 200, 200);
	}
	
	public void logic(){
		
	}
	
	/**
	 * The im_shop_y images stand in for the matching im_shop images when MenuView.Language is
	 * false. The Language flag also shifts the x positions of the stat numbers.
	 */
	public void myDraw(Canvas canvas, Paint paint){
		//绘制商城界面
		if(MenuView.Language){
			canvas.drawBitmap(im_shop[0], 0, 0, paint);	
		}else{
			canvas.drawBitmap(im_shop_y[0], 0, 0, paint);
		}
		
		//枪械显示
		if(isxuan[0]){
			canvas.drawBitmap(im_shop[1], 538, 111, paint);//选择框
			canvas.drawBitmap(im_shop[4], 58, 129, paint);//图片
			
			if(MenuView.Language){
				Utils.drawNumber(canvas, im_num, 8, 170, 250, 17);//伤害
				Utils.drawNumber(canvas, im_num, 120, 155, 290, 17);//射速
				Utils.drawNumber(canvas, im_num, 5, 200, 330, 17);//弹匣数
			}else{
				Utils.drawNumber(canvas, im_num, 8, 260, 250, 17);//伤害
				Utils.drawNumber(canvas, im_num, 150, 170, 290, 17);//射速
				Utils.drawNumber(canvas, im_num, 5, 240, 330, 17);//弹匣数
			}
		}else if(isxuan[1]){
			canvas.drawBitmap(im_shop[1], 538, 180, paint);
			canvas.drawBitmap(im_shop[5], 90, 142, paint);
			
			if(MenuView.Language){
				Utils.drawNumber(canvas, im_num, 10, 170, 250, 17);
				Utils.drawNumber(canvas, im_num, 150, 155, 290, 17);
				Utils.drawNumber(canvas, im_num, 4, 200, 330, 17);
			}else{
				Utils.drawNumber(canvas, im_num, 10, 260, 250, 17);
				Utils.drawNumber(canvas, im_num, 150, 170, 290, 17);
				Utils.drawNumber(canvas, im_num, 4, 240, 330, 17);
			}
		}else if(isxuan[2]){
			canvas.drawBitmap(im_shop[1], 538, 248, paint);
			canvas.drawBitmap(im_shop[6], 58, 124, paint);
			
			if(MenuView.Language){
				Utils.drawNumber(canvas, im_num, 12, 170, 250, 17);
				Utils.drawNumber(canvas, im_num, 200, 155, 290, 17);
				Utils.drawNumber(canvas, im_num, 3, 200, 330, 17);
			}else{
				Utils.drawNumber(canvas, im_num, 12, 260, 250, 17);
				Utils.drawNumber(canvas, im_num, 200, 170, 290, 17);
				Utils.drawNumber(canvas, im_num, 3, 240, 330, 17);
			}
		}else if(isxuan[3]){
			canvas.drawBitmap(im_shop[1], 538, 317, paint);
			canvas.drawBitmap(im_shop[7], 61, 123, paint);
			
			if(MenuView.Language){
				Utils.drawNumber(canvas, im_num, 15, 170, 250, 17);
				Utils.drawNumber(canvas, im_num, 250, 155, 290, 17);
				Utils.drawNumber(canvas, im_num, 2, 200, 330, 17);
			}else{
				Utils.drawNumber(canvas, im_num, 15, 260, 250, 17);
				Utils.drawNumber(canvas, im_num, 250, 170, 290, 17);
				Utils.drawNumber(canvas, im_num, 2, 240, 330, 17);
			}
		}else if(isxuan[4]){
			canvas.drawBitmap(im_shop[1], 538, 387, paint);
			canvas.drawBitmap(im_shop[8], 47, 114, paint);
			
			if(MenuView.Language){
				Utils.drawNumber(canvas, im_num, 18, 170, 250, 17);
				Utils.drawNumber(canvas, im_num, 300, 155, 290, 17);
				Utils.drawNumber(canvas, im_num, 1, 200, 330, 17);
			}else{
				Utils.drawNumber(canvas, im_num, 18, 260, 250, 17);
				Utils.drawNumber(canvas, im_num, 300, 170, 290, 17);
				Utils.drawNumber(canvas, im_num, 1, 240, 330, 17);
			}
		}
		//价格
		Utils.drawNumber(canvas, im_num, price[0], 705, 144, 17);
		Utils.drawNumber(canvas, im_num, price[1], 705, 215, 17);
		Utils.drawNumber(canvas, im_num, price[2], 705, 282, 17);
		Utils.drawNumber(canvas, im_num, price[3], 705, 355, 17);
		Utils.drawNumber(canvas, im_num, price[4], 705, 424, 17);
		
		//是否已经购买或装备
		for(int i=0; i<isxuan.length; i++){
			if(isxuan[i]){
				if(suo[i] == 0){//未购买
					if(!is_buy){
						if(MenuView.Language){
							canvas.drawBitmap(im_shop[2], 300, 300, paint);//购买按钮
						}else{
							canvas.drawBitmap(im_shop_y[1], 300, 300, paint);
						}
					}else{
						if(MenuView.Language){
							canvas.drawBitmap(im_shop[3], 300, 300, paint);//购买按钮被按下
						}else{
							canvas.drawBitmap(im_shop_y[2], 300, 300, paint);
						}
					}
				}else{//已经购买
					if(qiang != i+1){//没装备
						if(MenuView.Language){
							canvas.drawBitmap(im_shop[9], 300, 300, paint);//装备按钮
						}else{
							canvas.drawBitmap(im_shop_y[3], 300, 300, paint);
						}
					}else{//已经装备
						if(MenuView.Language){
							canvas.drawBitmap(im_shop[10], 300, 300, paint);//已装备按钮
						}else{
							canvas.drawBitmap(im_shop_y[4], 300, 300, paint);
						}
						canvas.drawBitmap(im_shop[11], 380, 325, paint);//√ 
					}
				}
			}
		}
		//金币数量
		Utils.drawNumber(canvas, im_num, gold, 320, 440, 17);
	}
	
	public void onDown(MotionEvent event) {
		float x = event.getX() * MySurfaceView.KF_SW / MySurfaceView.SCREEN_WIDTH;
		float y = event.getY() * MySurfaceView.KF_SH / MySurfaceView.SCREEN_HEIGHT;
		
		switch (event.getAction()) {
		
		case MotionEvent.ACTION_DOWN:
			// Gold is saved before leaving. The return to level select first calls
			// choose.InitObject and then switches the menu state.
			if (R_down[0].contains(x, y)) {// 返回按钮
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				CunChu.setPreference(MySurfaceView.activity, "gold", ShopView.gold);
				if(inshop == 1){//从菜单进入
					MenuView.menustate = MenuView.Menu_INIT;
				}else if(inshop == 2){//从选关进入
					MenuView.choose.InitObject();
					MenuView.menustate = MenuView.Menu_CHOOSE;
				}
			}
			
			//----------在商城选择枪械界面----------//
			if (R_down[1].contains(x, y)) {// 选择第一把枪
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				isxuan[0] = true;
				isxuan[1] = isxuan[2] = isxuan[3] = isxuan[4] = false;
			}else if(R_down[2].contains(x, y)) {// 选择第二把枪
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				isxuan[1] = true;
				isxuan[0] = isxuan[2] = isxuan[3] = isxuan[4] = false;
			}else if(R_down[3].contains(x, y)) {// 选择第三把枪
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				isxuan[2] = true;
				isxuan[0] = isxuan[1] = isxuan[3] = isxuan[4] = false;
			}else if(R_down[4].contains(x, y)) {// 选择第四把枪
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				isxuan[3] = true;
				isxuan[0] = isxuan[1] = isxuan[2] = isxuan[4] = false;
			}else if(R_down[5].contains(x, y)) {// 选择第五把枪
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				isxuan[4] = true;
				isxuan[0] = isxuan[1] = isxuan[2] = isxuan[3] = false;
			}
			
			//-----------判断是否购买------------//
			if(R_down[6].contains(x, y)) {// 按下购买
				is_buy = true;
				if (MenuView.sound) {
					PoolActivity.playPool(0);// 播放音效
				}
				// Because isxuan is one-hot, only one index passes this test, so at most one
				// purchase or equip happens per press.
				for (int i = 0; i < isxuan.length; i++) {
					if (isxuan[i]) {//找到选择枪械
						if (suo[i] == 0) {//如果没购买枪械
							if (gold >= price[i]) {//金币足够
								gold -= price[i];
								suo[i] = 1;// 表示已购买对应枪
								CunChu.setPreference(MySurfaceView.activity, "gun" + i, suo[i]);//保存购买状态
								CunChu.setPreference(MySurfaceView.activity, "gold", gold);//保存金币数量
							} else {
								if(MenuView.Language){
									Toast toast = Toast.makeText(MySurfaceView.activity, "金币不足!",Toast.LENGTH_SHORT);
									toast.show();
								}else{
									Toast toast = Toast.makeText(MySurfaceView.activity, "Lack of gold COINS!",Toast.LENGTH_SHORT);
									toast.show();
								}
							}
						} else {//已经购买
							if(qiang != i+1){//如果所选武器没使用
								qiang = i+1;
								CunChu.setPreference(MySurfaceView.activity, "qiang", qiang);// 保存数据
							}else{
								if(MenuView.Language){
									Toast toast = Toast.makeText(MySurfaceView.activity, "已经装备了!",Toast.LENGTH_SHORT);
									toast.show();
								}else{
									Toast toast = Toast.makeText(MySurfaceView.activity, "Has been equipped!",Toast.LENGTH_SHORT);
									toast.show();
								}
							}

						}
					}
				}
			}
			
			if (R_down[7].contains(x, y)) {
				
			}
			break;
		case MotionEvent.ACTION_UP:
			// Clears the pressed look of the buy button once the finger lifts.
			if(is_buy){
				is_buy = false;
			}
			break;
		}
	}
}
