/*
 * Runs the game's main menu and its sub-screens, all switched by the static menustate. Each frame,
 * logic() advances the entrance animation or the current sub-screen, and myDraw() renders that
 * screen; onDown() routes touches. Touches on the main menu work in two phases: ACTION_DOWN marks
 * one button highlighted in onDown_Init, and the following ACTION_UP acts on that flag in
 * onDown_Init1 and then clears every highlight. The entrance animation is a chain of flags: six
 * bottom buttons rise one after another, then the two mode buttons slide in, then the title drops
 * with gravity, and only then are presses on the main menu accepted.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;

import com.gamemenu.engine.SDK;
import com.sr.DeathSniper02.GameState;
import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.ReadDates;
import com.sr.DeathSniper02.Tools.Utils;

import java.util.Random;

/**
 * Most fields are static, so every instance shares them, and so does any class that reads them
 * directly.
 */
public class MenuView {
	//设定值
	public static Bitmap[] im_menu;
	public static Bitmap[] im_num;
	public static Bitmap[] im_menu_y;
	public static final byte Menu_LOGO=1;
	public static final byte Menu_INIT=3;
	public static final byte Menu_PAI=4;
	public static final byte Menu_HELP=19;//简介
	public static final byte Menu_ABOUT=20;//关于
	public static final byte Menu_SET=21;//设定
	public static final byte Menu_SHOP=18;//商店
	public static final byte Menu_CHOOSE=22;//选关
	public static final byte Menu_DREAM=24;//捡钻
	public static int Model;//游戏模式，1为剧情模式，2为tz模式
	/**
	 * Set on ACTION_DOWN over a mode button, then consumed and cleared by the next ACTION_UP.
	 */
	public static boolean is_jq;
	public static boolean is_tz;
	private RectF R_language;
	
	private boolean ismove1;//菜单的移动以及跳水效果的变量
	private boolean ismove2;
	private boolean isxian1;
	private boolean isxian2;
	
	private boolean isMoving0;//六个按钮依次上移的标志
	private boolean isMoving1;
	private boolean isMoving2;
	private boolean isMoving3;
	private boolean isMoving4;
	private boolean isMoving5;
	
	
	public static boolean Language;//CN和英文的显示
	private boolean isonDown;//动画结束后才允许响应按下事件
	
	private RectF R_moreGames;//游戏更多的点击范围
	/**
	 * True after construction; the first main-menu frame sends its message once and clears it, and
	 * only the constructor sets it again.
	 */
	private boolean is_advertising;//控制广告消息是否发送
	
	
	/**
	 * Each starts at 500, below the 480-high design screen, and rises to 397 (buttons 0 and 1) or
	 * 400 (buttons 2 to 5).
	 */
	private float[] button_y;//六个按钮的y值
	/**
	 * Start values are {1048, 1048, -250, 20}: both mode buttons begin off the right edge, and the
	 * title begins above the top with a downward speed of 20.
	 */
	private float[] slideValues;//两个模式按钮的x值，游戏名字的y值及其下落速度
	public int bangzhu;//帮助中的页数显示，0表示第一页，1表示第2页
	/**
	 * Hit areas in design coordinates, the same space as the draw positions. Index 7 is the
	 * leaderboard's back button and index 9 is the shop icon on the level-select screen.
	 */
	public static RectF[] R_down;
	
	public boolean is_pai;
	public boolean is_help;
	public boolean is_score;  //true显示高亮的分数，false显示未高亮的分数
	public boolean is_shop;
	public boolean is_set;//设定
	public boolean is_exit;
	/**
	 * Holds one of the Menu_ constants; logic, myDraw and onDown each switch on it.
	 */
	public static int menustate;
	public static int[] MaxPoint_jq=new int[5];//排行榜的剧情模式的数值特点
	public static int[] MaxPoint_tz=new int[5];//排行榜的tz模式的数值特点
	public static boolean sound;//控制音效的
	
	private ShopView shop;
	public static ChooseView choose;
	public static DreamView dream;
	public static SetView set;
	/**
	 * True after construction; myDraw plays sound 11 on its first frame and then clears it.
	 */
	public static boolean IsMusic;
	
	/**
	 * initMenu must run first because it loads the bitmaps and hit areas; init_menu then resets
	 * the animation. Calling equals on the literal keeps a null MySurfaceView.able from throwing
	 * and makes it select English.
	 */
	public MenuView(Context context)
	{
		initMenu(context);
		init_menu();
		System.out.println("CN");
		if("CN".equals(MySurfaceView.able))
		{
			Language=true;
		}
		else{
			Language=false;
		}
		shop=new ShopView(context);
		choose=new ChooseView(context);
		dream=new DreamView(context);
		set=new SetView(context);
		IsMusic=true;
		is_advertising=true;
	}
	public void deal_help()
	{
		
	}
	/**
	 * Advances the entrance animation by one frame. Each button moves 13 px per frame, and the
	 * next one starts once it passes 480. For example, button 0 goes 500, 487, 474, so button 1
	 * starts on frame 2, and because button 1 is checked later in the same call it also moves that
	 * frame. By frame 8 button 0 reaches 396 and is clamped to 397.
	 */
	public void deal_main()
	{
		if(isMoving0)
		{
			button_y[0]-=13;
			if(button_y[0]<=480)
			{
				isMoving1=true;
			}
			if(button_y[0]<=397)
			{
				button_y[0]=397;
				isMoving0=false;
			}
		}
		if(isMoving1)
		{
			button_y[1]-=13;
			if(button_y[1]<=480)
			{
				isMoving2=true;
			}
			if(button_y[1]<=397)
			{
				button_y[1]=397;
				isMoving1=false;
			}
		}
		if(isMoving2)
		{
			button_y[2]-=13;
			if(button_y[2]<=480)
			{
				isMoving3=true;
			}
			if(button_y[2]<=400)
			{
				button_y[2]=400;
				isMoving2=false;
			}
		}
		if(isMoving3)
		{
			button_y[3]-=13;
			if(button_y[3]<=480)
			{
				isMoving4=true;
			}
			if(button_y[3]<=400)
			{
				button_y[3]=400;
				isMoving3=false;
			}
		}
		if(isMoving4)
		{
			button_y[4]-=13;
			if(button_y[4]<=480)
			{
				isMoving5=true;
			}
			if(button_y[4]<=400)
			{
				button_y[4]=400;
				isMoving4=false;
			}
		}
		// Landing the last button is what starts the mode-button slide-in.
		if(isMoving5)
		{
			button_y[5]-=13;
			if(button_y[5]<=400)
			{
				button_y[5]=400;
				isMoving5=false;
				ismove1=true;
				isxian1=true;
			}
		}
		
		
		// Button x drops 40 px per frame from 1048: after 7 frames it is 768 (≤800), which starts
		// the second button; at frame 15 it would be 448, so it is clamped to 476. It is
		// re-clamped on every frame while ismove1 stays true.
		if(ismove1)//两个模式按钮滑入
		{
			if(isxian1)
			{
				slideValues[0] -=40;
				if(slideValues[0] <=800)
				{
					isxian2=true;
				}
				if(slideValues[0] <=800-324)
				{
					slideValues[0] =800-324;
				}
			}
			// Moves 48 px per frame from 1048 and is clamped at 473 after 12 frames. That hands
			// over to the title drop.
			if(isxian2)
			{
				slideValues[1] -=48;
				if(slideValues[1] <=800-327)
				{
					slideValues[1] =800-327;
					ismove1=false;
					ismove2=true;
				}
			}
		}
		// Speed grows by 10 each frame, so y goes -230, -200, -160, -110, -50 and then 20, which
		// is clamped to 0 on the sixth frame. Landing enables presses on the main menu.
		if(ismove2)//做跳水。
		{
			slideValues[2] +=slideValues[3];//上升的距离，
			slideValues[3] +=10;//y轴的加速度
			if(slideValues[2] >=0)
			{
				slideValues[2] =0;
				ismove2=false;
				isonDown=true;
			}
		}
	}
	/**
	 * Chooses the help page from bangzhu and Language. Values other than 0 or 1 draw nothing.
	 * Menu_ABOUT reuses this screen.
	 */
	public void draw_help(Canvas canvas)
	{
		Paint p=new Paint();
		if(Language)
		{
			if(bangzhu==0)
			{
				canvas.drawBitmap(im_menu[34], 0, 0, p);
			}
			else if(bangzhu==1)
			{
				canvas.drawBitmap(im_menu[35], 0, 0, p);
			}
		}
		else{
			if(bangzhu==0)
			{
				canvas.drawBitmap(im_menu_y[8], 0, 0, p);
			}
			else if(bangzhu==1)
			{
				canvas.drawBitmap(im_menu_y[9], 0, 0, p);
			}
		}
	}
	/**
	 * Also serves as the backdrop for the settings and leaderboard screens. Highlighted images are
	 * drawn at a fixed row (397 or 395) instead of button_y, so a button pressed mid-animation
	 * jumps to its final row. The highlighted shop, help, settings and exit images sit 10 px left
	 * of their normal ones.
	 */
	public void draw_init(Canvas canvas,Paint p)
	{
		canvas.drawBitmap(im_menu[0], 0, 0, p);//背景
		canvas.drawBitmap(im_menu[33], 800-86, 177, p);//分隔线
		canvas.drawBitmap(im_menu[33], 800-86, 293, p);
		if(Language)
		{
			canvas.drawBitmap(im_menu[1], slideValues[0], 182, p);//剧情模式
			canvas.drawBitmap(im_menu[2], slideValues[1], 298, p);//tz模式
			canvas.drawBitmap(im_menu[37], 800-530, slideValues[2], p);//游戏名字
			canvas.drawBitmap(im_menu[38], 0, 480-44, p);//中英文切换
			if(is_pai)
			{
				canvas.drawBitmap(im_menu[10], 180, 397, p);//排行榜
			}
			else{
				canvas.drawBitmap(im_menu[9], 180, button_y[0], p);//排行榜
			}
			if(is_score)
			{
				canvas.drawBitmap(im_menu[42], 280, 397, p);//游戏评分
			}
			else {
				canvas.drawBitmap(im_menu[41], 280, button_y[1], p);//游戏评分
			}
		}
		else{
			canvas.drawBitmap(im_menu_y[2], slideValues[0], 182, p);//剧情模式
			canvas.drawBitmap(im_menu_y[3], slideValues[1]+1, 298, p);//tz模式
			canvas.drawBitmap(im_menu_y[1], 800-530, slideValues[2], p);//游戏名字
			canvas.drawBitmap(im_menu[39], -1, 480-44, p);//中英文切换
			if(is_pai)
			{
				canvas.drawBitmap(im_menu_y[5], 180, 395, p);//排行榜
			}
			else{
				canvas.drawBitmap(im_menu_y[4], 180, button_y[0], p);//排行榜
			}
			if(is_score)
			{
				canvas.drawBitmap(im_menu[44], 280, 395, p);//游戏评分
			}
			else {
				canvas.drawBitmap(im_menu[43], 280, button_y[1], p);//游戏评分
			}
		}
		if(is_shop)
		{
			canvas.drawBitmap(im_menu[32], 380, 395, p);//道具商店
		}
		else{
			canvas.drawBitmap(im_menu[31], 390, button_y[2], p);//道具商店
		}
		if(is_help)
		{
			canvas.drawBitmap(im_menu[4], 480, 395, p);//游戏帮助
		}
		else{
			canvas.drawBitmap(im_menu[3], 490, button_y[3], p);//游戏帮助
		}
		if(is_set)
		{
			canvas.drawBitmap(im_menu[6], 580, 395, p);//游戏设定
		}
		else{
			canvas.drawBitmap(im_menu[5], 590, button_y[4], p);//游戏设定
		}
		if(is_exit)
		{
			canvas.drawBitmap(im_menu[8], 680, 395, p);//退出游戏
		}
		else{
			canvas.drawBitmap(im_menu[7], 690, button_y[5], p);//退出游戏
		}
		
	}
	/**
	 * Draws the leaderboard over the main menu. There are five rows per mode: story scores at x
	 * 245 and challenge scores at x 520, each read from the matching MaxPoint array index. The
	 * back image at 590,410 lines up with R_down[7].
	 */
	public void draw_pai(Canvas canvas,Paint p)
	{
		if(Language)
		{
			canvas.drawBitmap(im_menu[29], 180-50, 80, p);
			canvas.drawBitmap(im_menu[30], 590, 410, p);
		}
		else {
			canvas.drawBitmap(im_menu_y[6], 180-50, 80, p);
			canvas.drawBitmap(im_menu_y[7], 590, 410, p);
		}
		Utils.drawNumber(canvas, im_num, MaxPoint_jq[0], 245, 192, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_jq[1], 245, 192+43, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_jq[2], 245, 192+85, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_jq[3], 245, 192+127, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_jq[4], 245, 192+168, 15);
		
		Utils.drawNumber(canvas, im_num, MaxPoint_tz[0], 520, 190, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_tz[1], 520, 233, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_tz[2], 520, 276, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_tz[3], 520, 317, 15);
		Utils.drawNumber(canvas, im_num, MaxPoint_tz[4], 520, 359, 15);
	}
	public void draw_set(Canvas canvas,Paint p)
	{
		
		set.myDraw(canvas, p);
	}
	/**
	 * Slots are fixed indices that the draw methods use by number; slots 12, 27 and 28 are not
	 * loaded here.
	 */
	public void initImage(Context context)
	{
		//汉语的图集
		im_menu=new Bitmap[45];
		im_menu[0]=Utils.getTosdcardImage(context, R.drawable.menu_bj);
		im_menu[1]=Utils.getTosdcardImage(context, R.drawable.menu_jq);//剧情模式
		im_menu[2]=Utils.getTosdcardImage(context, R.drawable.menu_tz);//tz模式
		im_menu[3]=Utils.getTosdcardImage(context, R.drawable.menu_help1);//游戏帮助
		im_menu[4]=Utils.getTosdcardImage(context, R.drawable.menu_help2);
		im_menu[5]=Utils.getTosdcardImage(context, R.drawable.menu_set1);//游戏设定
		im_menu[6]=Utils.getTosdcardImage(context, R.drawable.menu_set2);
		im_menu[7]=Utils.getTosdcardImage(context, R.drawable.menu_exit1);//退出游戏
		im_menu[8]=Utils.getTosdcardImage(context, R.drawable.menu_exit2);
		im_menu[9]=Utils.getTosdcardImage(context, R.drawable.menu_pai1);//排行榜
		im_menu[10]=Utils.getTosdcardImage(context, R.drawable.menu_pai2);
		im_menu[11]=Utils.getTosdcardImage(context, R.drawable.menu_s_1);
		im_menu[13]=Utils.getTosdcardImage(context, R.drawable.menu_s_3);
		im_menu[14]=Utils.getTosdcardImage(context, R.drawable.menu_s_4);
		im_menu[15]=Utils.getTosdcardImage(context, R.drawable.menu_s_5);
		im_menu[16]=Utils.getTosdcardImage(context, R.drawable.menu_s_6);
		im_menu[17]=Utils.getTosdcardImage(context, R.drawable.menu_s_7);
		im_menu[18]=Utils.getTosdcardImage(context, R.drawable.menu_s_8);
		im_menu[19]=Utils.getTosdcardImage(context, R.drawable.menu_s_9);
		im_menu[20]=Utils.getTosdcardImage(context, R.drawable.menu_s_10);
		im_menu[21]=Utils.getTosdcardImage(context, R.drawable.menu_s_11);
		im_menu[22]=Utils.getTosdcardImage(context, R.drawable.menu_s_12);
		im_menu[23]=Utils.getTosdcardImage(context, R.drawable.menu_s_13);
		im_menu[24]=Utils.getTosdcardImage(context, R.drawable.menu_s_14);
		im_menu[25]=Utils.getTosdcardImage(context, R.drawable.menu_s_15);
		im_menu[26]=Utils.getTosdcardImage(context, R.drawable.menu_s_16);
		im_menu[29]=Utils.getTosdcardImage(context, R.drawable.menu_p_1);//排行榜
		im_menu[30]=Utils.getTosdcardImage(context, R.drawable.menu_p_2);
		im_menu[31]=Utils.getTosdcardImage(context, R.drawable.menu_shop1);//道具商店.
		im_menu[32]=Utils.getTosdcardImage(context, R.drawable.menu_shop2);
		im_menu[33]=Utils.getTosdcardImage(context, R.drawable.menu_luosi);//分隔线
		im_menu[34]=Utils.getTosdcardImage(context, R.drawable.bangzhu_1);//帮助的第1页
		im_menu[35]=Utils.getTosdcardImage(context, R.drawable.bangzhu_2);
		im_menu[36]=Utils.getTosdcardImage(context, R.drawable.lose_01);
		im_menu[37]=Utils.getTosdcardImage(context, R.drawable.menu_name);//游戏名字
		im_menu[38]=Utils.getTosdcardImage(context, R.drawable.menu_english);
		im_menu[39]=Utils.getTosdcardImage(context, R.drawable.menu_chinese);
		im_menu[40]=Utils.getTosdcardImage(context, R.drawable.y_lose_01);
		im_menu[41]=Utils.getTosdcardImage(context, R.drawable.menu_score1);
		im_menu[42]=Utils.getTosdcardImage(context, R.drawable.menu_score2);
		im_menu[43]=Utils.getTosdcardImage(context, R.drawable.menu_score3);
		im_menu[44]=Utils.getTosdcardImage(context, R.drawable.menu_score4);
		
		
		//英文的图集
		im_menu_y=new Bitmap[10];
		im_menu_y[0]=Utils.getTosdcardImage(context, R.drawable.y_menu_bj);//背景
		im_menu_y[1]=Utils.getTosdcardImage(context, R.drawable.y_menu_name);//游戏名字
		im_menu_y[2]=Utils.getTosdcardImage(context, R.drawable.y_menu_jq);//剧情模式
		im_menu_y[3]=Utils.getTosdcardImage(context, R.drawable.y_menu_tz);//tz模式
		im_menu_y[4]=Utils.getTosdcardImage(context, R.drawable.y_menu_pai1);
		im_menu_y[5]=Utils.getTosdcardImage(context, R.drawable.y_menu_pai2);
		im_menu_y[6]=Utils.getTosdcardImage(context, R.drawable.y_menu_pai3);//排行榜
		im_menu_y[7]=Utils.getTosdcardImage(context, R.drawable.y_menu_pai4);
		
		im_menu_y[8]=Utils.getTosdcardImage(context, R.drawable.y_menu_h1);//英文帮助的两个图
		im_menu_y[9]=Utils.getTosdcardImage(context, R.drawable.y_menu_h2);
		
		//数字的图集
		im_num=new Bitmap[10];
		im_num[0]=Utils.getTosdcardImage(context, R.drawable.num3_0);
		im_num[1]=Utils.getTosdcardImage(context, R.drawable.num3_1);
 		im_num[2]=Utils.getTosdcardImage(context, R.drawable.num3_2);
		im_num[3]=Utils.getTosdcardImage(context, R.drawable.num3_3);
		im_num[4]=Utils.getTosdcardImage(context, R.drawable.num3_4);
		im_num[5]=Utils.getTosdcardImage(context, R.drawable.num3_5);
		im_num[6]=Utils.getTosdcardImage(context, R.drawable.num3_6);
		im_num[7]=Utils.getTosdcardImage(context, R.drawable.num3_7);
		im_num[8]=Utils.getTosdcardImage(context, R.drawable.num3_8);
		im_num[9]=Utils.getTosdcardImage(context, R.drawable.num3_9);
	}
	public void initMenu(Context context)
	{
		initImage(context);
		bangzhu=0;//帮助中首页的设定
		sound=true;
		
		// Each rectangle matches where its button image is drawn; for example, help is drawn at
		// 490 and hit-tested at 490 to 560.
		R_down=new RectF[10];
		R_down[0]=new RectF(490,400, 560,470);//游戏帮助
		R_down[1]=new RectF(590,400, 660,470);//游戏设定
		R_down[2]=new RectF(690,400, 760,470);//退出游戏
		R_down[3]=new RectF(180,400, 270,470);//排行榜
		R_down[4]=new RectF(470,180, 720,250);//剧情模式
		R_down[5]=new RectF(470,300, 720,365);//tz模式
		R_down[6]=new RectF(390,400, 460,470);//道具商店
		R_down[7]=new RectF(590,410, 670,445);//回菜单
		R_down[8]=new RectF(280,400, 370,470);//游戏评分
		
		// Covers the shop icon that myDraw places at 50,50 on the level-select screen.
		R_down[9]=new RectF(40,40, 130,130);//道具商店  选关界面的
		
		// Matches the language toggle image drawn at 0,436 in the bottom-left corner.
		R_language=new RectF(0,430, 100,480);
		
		R_moreGames=new RectF(0, 0, 100, 100);//more games的点击范围
	}
	/**
	 * Returns to the main menu and restarts the whole entrance animation. Only isMoving0 is set,
	 * so the chain always begins with the first button and presses stay blocked until the title
	 * lands again.
	 */
	public void init_menu() {
		menustate=Menu_INIT;
		MySurfaceView.isPause=false;
		
		slideValues=new float[]{1048,1048,-250,20};
		
		button_y=new float[]{500,500,500,500,500,500};
		isMoving0=true;//立即运动第一个按钮，其它的都不运动
		isMoving5=false;
		isMoving4=false;
		isMoving3=false;
		isMoving2=false;
		isMoving1=false;
		
		isxian2=false;
		isxian1=false;
		ismove2=false;
		ismove1=false;
		isonDown=false;
	}
	/**
	 * Screens not listed here have no per-frame logic in this class.
	 */
	public void logic(){
		switch(menustate)
		{
		case Menu_INIT:
			deal_main();
			break;
		case Menu_CHOOSE:
			choose.logic();
			break;
		case Menu_DREAM:
			dream.Logic();
			break;
		}
	}
	/**
	 * The settings and leaderboard cases draw the main menu first, so their panels appear over it.
	 */
	public void myDraw(Canvas canvas) {
		Paint p=new Paint();
		switch(menustate){
		case Menu_INIT:
			draw_init(canvas, p);
			if(is_advertising)
			{
				Message msg=new Message();
				msg.what=1;
				MySurfaceView.activity.handler.sendMessage(msg);
				is_advertising=false;
			}
			break;
		case Menu_HELP:
			draw_help(canvas);
			break;
		case Menu_ABOUT:
			draw_help(canvas);
			break;
		case Menu_CHOOSE:
			choose.myDraw(canvas);
			if(is_shop)
			{
				canvas.drawBitmap(im_menu[32], 50, 50, p);
			}
			else {
				canvas.drawBitmap(im_menu[31], 50, 50, p);
			}
			break;
		case Menu_SET:
			draw_init(canvas, p);
			draw_set(canvas, p);
			break;
		case Menu_PAI:
			draw_init(canvas, p);
			draw_pai(canvas, p);
			break;
		case Menu_SHOP:
			shop.myDraw(canvas, p);
			break;
		case Menu_DREAM:
			dream.myDraw(canvas);
			break;
		}
		if(IsMusic)
		{
			PoolActivity.playPool(11);
			IsMusic=false;
		}
	}
	public void onDown(MotionEvent event) {
		// Maps screen pixels into the design space used by the hit rectangles. For example, if
		// KF_SW is 800 and the screen is 1600 wide, a touch at x 1200 maps to 600.
		float xx=event.getX()*MySurfaceView.KF_SW/MySurfaceView.SCREEN_WIDTH;
		float yy=event.getY()*MySurfaceView.KF_SH/MySurfaceView.SCREEN_HEIGHT;
		// Settings and shop hand the whole event to their view and return. Level select and the
		// diamond screen delegate and then fall through to the switch below.
		if(menustate==MenuView.Menu_SET)
		{
			set.onDown(event);
			return;
		}
		else if(menustate==MenuView.Menu_SHOP){
			shop.onDown(event);
			return;
		}
		else if(menustate==MenuView.Menu_CHOOSE)
		{
			choose.onDown(event);
			// This test runs for every event action, not just ACTION_DOWN, and runs after
			// choose.onDown has already seen the event. The value 2 for inshop marks entry from
			// level select, versus 1 from the main menu.
			if(R_down[9].contains(xx, yy))//道具商店
			{
				ReadDates.onRead();
				if(sound)
				{
					PoolActivity.playPool(0);
				}
				shop.inshop=2;
				menustate=Menu_SHOP;
			}
		}
		else if(menustate==MenuView.Menu_DREAM)
		{
			dream.onDown(event);
		}
		
		switch (event.getAction())
		{
			case MotionEvent.ACTION_UP:
				if(menustate==Menu_INIT)
				{
					// Acts on whichever highlight flag the preceding press set.
					onDown_Init1();
					if(is_jq)
					{
						is_jq=false;
						menustate=Menu_CHOOSE;
					}
					else if(is_tz)
					{
						// Starting challenge mode pauses the menu music and either resumes music2
						// or, when it is null, plays pool sound 22. It then switches the game
						// straight to play.
						PoolActivity.music1.pause();
						if(PoolActivity.music2==null)
						{
							PoolActivity.playPool(22);
						}
						else {
							PoolActivity.music2.start();	
						}
						MySurfaceView.gameState=GameState.GS_PLAY; 
						is_tz=false;
					}
					
					is_score=false;//将俩高亮的信号，要变为没有高亮的时候的值，防止其它界面进入时候被高亮着
					is_shop=false;
					is_set=false;
					is_pai=false;
					is_help=false;
					is_exit=false;
				}
				break;
		case MotionEvent.ACTION_DOWN://手指按下事件
			if(menustate==Menu_INIT)
			{
				if(isonDown)
				{
					// Sets the highlight for the bottom buttons. The mode rectangles are tested
					// separately because they lie above those buttons and act on release through
					// is_jq and is_tz.
					onDown_Init(xx,yy);
					if(R_down[4].contains(xx, yy))
					{
						ReadDates.onRead();
						MenuView.Model=1;
						PoolActivity.music1.pause();
						is_jq=true;
						ChooseView.suo[0]=1;
					
					}
					else if(R_down[5].contains(xx, yy))
					{
						ReadDates.onRead();
						MenuView.Model=2;
						Random x=new Random();
						// nextInt()%5 falls in -4..4, so the abs gives 0..4 and the big level is
						// 1..5; for example, -13 gives -3, then 3, then 4. The small level is
						// likewise 1..6.
						ChooseView.big_level=Math.abs((x.nextInt()%5))+1;
						ChooseView.small_level=Math.abs((x.nextInt()%6))+1;
						SnakeView.npcMa.init();
						SnakeView.uiview.init_tz();
						SnakeView.npcMa.ZL();
						
						is_tz=true;
						ChooseView.suo[0]=1;
						break;
					}
				}
			}
			else if(menustate==Menu_HELP)
			{
				// Any press anywhere turns the page: page 0 goes to page 1, and page 1 returns to
				// the main menu with bangzhu reset to 0.
				if(sound)
				{
					PoolActivity.playPool(0);
				}
				if(bangzhu==0)
				{
					bangzhu=1;
				}
				else if(bangzhu==1)
				{
					menustate=Menu_INIT;
					bangzhu=0;
				}
			}
			else if(menustate==Menu_PAI)
			{
				// The leaderboard closes only through its back rectangle; presses elsewhere are
				// ignored.
				if(R_down[7].contains(xx, yy))
				{
					if(sound)
					{
						PoolActivity.playPool(0);
					}
					menustate=Menu_INIT;
				}
			}
			break;
		}
	}
	/**
	 * The else-if chain picks at most one target per press. The language toggle and more-games act
	 * immediately on press; the other buttons only highlight and wait for release.
	 */
	public void onDown_Init(float xx,float yy)//主菜单按下时，确定哪个按钮高亮
	{
		if(R_down[0].contains(xx, yy))//游戏帮助
		{
			is_help=true;
			if(sound)
			{
				PoolActivity.playPool(0);
			}
		}
		else if(R_down[1].contains(xx, yy))//游戏设定
		{
			is_set=true;
			if(sound)
			{
				PoolActivity.playPool(0);
			}
		}
		else if(R_down[2].contains(xx, yy))//退出游戏事件
		{
			is_exit=true;
			if(sound)
			{
				PoolActivity.playPool(0);
			}
		}
		else if(R_down[3].contains(xx, yy))//排行榜
		{
			is_pai=true;
			if(sound)
			{
				PoolActivity.playPool(0);
			}
		}
		else if(R_down[8].contains(xx, yy))//游戏评分
		{
			is_score=true;
			if(sound)
			{
				PoolActivity.playPool(0);
			}
		}
		else if(R_down[6].contains(xx, yy))//道具商店
		{
			// Reads saved data before the shop opens; inshop 1 marks entry from the main menu.
			ReadDates.onRead();
			if(sound)
			{
				PoolActivity.playPool(0);
			}
			shop.inshop=1;//1为商店
			is_shop=true;
		}
		else if(R_language.contains(xx,yy))//中英文切换的点击
		{
			if(Language)
			{
				Language=false;
			}
			else {
				Language=true;
			}
		}
		else if(R_moreGames.contains(xx, yy))//more games的点击
		{
			MySurfaceView.activity.showMore();
			MySurfaceView.activity.poi();
		}
	}
	/**
	 * Turns the highlight flag left by the press into a screen change. Exit calls SDK.onExit and
	 * sends message 2 in either language, and the score button calls the same activity methods as
	 * the more-games area.
	 */
	public void onDown_Init1()//不管进了哪个界面，这就是具体的操作
	{
		if(is_help)//游戏帮助
		{
			menustate=Menu_HELP;
		}
		else if(is_set){//游戏设定
			// Value 1 selects the settings page of SetView.
			SetView.in_set=1;//1表示设定界面
			menustate=Menu_SET;
		}
		else if(is_exit)//退出
		{
			if(Language)
			{
				SDK.onExit();
				Message msg=new Message();
				msg.what=2;
				MySurfaceView.activity.handler.sendMessage(msg);
			}
			else {
				SDK.onExit();
				Message msg=new Message();
				msg.what=2;
				MySurfaceView.activity.handler.sendMessage(msg);
			}
		}
		else if(is_pai)//排行榜
		{
			ReadDates.onRead();
			menustate=Menu_PAI;
		}
		else if(is_score)//游戏评分
		{
			MySurfaceView.activity.showMore();
			MySurfaceView.activity.poi();
		}
		else if(is_shop)
		{
			ReadDates.onRead();
			menustate=Menu_SHOP;
		}
	}
	
}
