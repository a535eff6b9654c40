/*
 * Runs a level-select screen in which five tabs pick big_level and a row of seven cards, dragged
 * sideways, picks small_level. The seventh card sets isMoreGaems. onDown turns touches into drag
 * or snap flags, logic is called once per frame to move the row origin x through up_move, and
 * myDraw renders the row from x with cards scaled by their distance from the centre. The static
 * xing and suo arrays hold star counts and unlock flags per level, indexed by (big_level-1)*6 +
 * small_level-1, and the start buttons check suo before switching MenuView.menustate.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;

import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;

public class ChooseView {
	
	/**
	 * Selected tab, 1 to 5; it picks the image group in myDraw and the block of six entries in
	 * xing and suo.
	 */
	public static int big_level;//关卡等级(大选)
	/**
	 * Card position 1 to 6; it is changed only when a snap in up_move lands on a stop, not while
	 * dragging.
	 */
	public static int small_level;//关卡等级(小选)
	private Context context;//上下文
	//关卡选择滑动图片资源
	private Bitmap[] im_choose;
	//英语版本
	private Bitmap[] im_choose_y;
	//关卡卡片上的小图资源
	private Bitmap[] im_pai;
	//关卡图片资源
	private Bitmap[] im_xiao;
	//图标显示位置坐标
	private float x;
	/**
	 * x is the left edge of card 0 and is the only value that moves the row; card i is drawn at x
	 * + i*200 and y stays fixed.
	 */
	private float y;
	private RectF R_InGame;//开始游戏按钮
	/**
	 * Set when a press or move lands outside the buttons; while true, up_move makes x follow the
	 * finger.
	 */
	private boolean ismove;
	/**
	 * ismove1 steps x left and ismove2 steps x right, 10 per frame, to the next snap stop; while
	 * either is set, both start buttons ignore touches.
	 */
	private boolean ismove1;
	private boolean ismove2;
	/**
	 * Finger x already applied to x; up_move takes the difference from ex, so only new movement
	 * shifts the row.
	 */
	private float tx;
	private float vx;
	/**
	 * Latest finger x in design coordinates; onDown has a local ex that hides this field, so it
	 * writes through this.ex.
	 */
	private float ex;
	/**
	 * Press x (ex1) and release x (ex2), compared on ACTION_UP to choose the snap direction.
	 */
	private float ex1;
	private float ex2;
	//返回菜单按钮点击区域
	private RectF[] R_down;
	//是否出下一页游戏
	public boolean isMoreGaems;
	
	/**
	 * Stars per level, 30 entries for 5 tabs of 6 levels; myDraw draws one to three stars for
	 * values 1 to 3 and none for any other value.
	 */
	public static int[] xing;
	/**
	 * 1 marks a level as playable; 0 draws the lock image and blocks both start buttons.
	 */
	public static int[] suo;
	
	public ChooseView(Context context)
	{
		this.context = context;
		InitImage();
		InitObject();
		// Hit areas in the same design coordinates as onDown's scaled ex and ey: 0 returns to the
		// menu, 1 starts the level, and 2 to 6 match the tab images drawn in myDraw.
		R_down = new RectF[14];
		R_down[0] = new RectF(0, 415, 80, 470);
		R_down[1] = new RectF(715, 415, 800, 770);
		
		R_down[2] = new RectF(148, 406, 248, 456);
		R_down[3] = new RectF(257, 413, 357, 466);
		R_down[4] = new RectF(355, 410, 455, 460);
		R_down[5] = new RectF(448, 414, 548, 464);
		R_down[6] = new RectF(543, 407, 643, 457);
		//开始游戏按钮
		R_InGame = new RectF(395, 125, 490, 350);
		// Each construction replaces both static arrays, so stars or unlocks stored in them
		// earlier are dropped and must be written again after this runs.
		xing = new int[30];
		suo = new int[30];
		for(int i=0;i<suo.length;i++)
		{
			suo[i] = 0;
		}
		// Only the first level of the first tab starts unlocked.
		suo[0] = 1;
	}
	
	public void InitImage()
	{
		im_pai = new Bitmap[6];
		im_pai[0] = Utils.getTosdcardImage(context, R.drawable.sss1);
		im_pai[1] = Utils.getTosdcardImage(context, R.drawable.sss2);
		im_pai[2] = Utils.getTosdcardImage(context, R.drawable.sss3);
		im_pai[3] = Utils.getTosdcardImage(context, R.drawable.sss4);
		im_pai[4] = Utils.getTosdcardImage(context, R.drawable.sss5);
		im_pai[5] = Utils.getTosdcardImage(context, R.drawable.sss6);
		
		// Index layout used by myDraw: 0 background, 1 lock, 2 empty star slot, 3 star, 4 to 13
		// normal and selected images for each tab in pairs, 14 card, 15 card overlay.
		im_choose = new Bitmap[16];
		im_choose[0] = Utils.getTosdcardImage(context, R.drawable.cho_0);
		im_choose[1] = Utils.getTosdcardImage(context, R.drawable.cho_1);
		im_choose[2] = Utils.getTosdcardImage(context, R.drawable.cho_2);
		im_choose[3] = Utils.getTosdcardImage(context, R.drawable.cho_3);
		
		im_choose[4] = Utils.getTosdcardImage(context, R.drawable.cho1_1);
		im_choose[5] = Utils.getTosdcardImage(context, R.drawable.cho1_2);
		
		im_choose[6] = Utils.getTosdcardImage(context, R.drawable.cho2_1);
		im_choose[7] = Utils.getTosdcardImage(context, R.drawable.cho2_2);
		
		im_choose[8] = Utils.getTosdcardImage(context, R.drawable.cho3_1);
		im_choose[9] = Utils.getTosdcardImage(context, R.drawable.cho3_2);
		
		im_choose[10] = Utils.getTosdcardImage(context, R.drawable.cho4_1);
		im_choose[11] = Utils.getTosdcardImage(context, R.drawable.cho4_2);
		
		im_choose[12] = Utils.getTosdcardImage(context, R.drawable.cho5_1);
		im_choose[13] = Utils.getTosdcardImage(context, R.drawable.cho5_2);
		
		im_choose[14] = Utils.getTosdcardImage(context, R.drawable.choo);
		im_choose[15] = Utils.getTosdcardImage(context, R.drawable.choo1);
		
		// Seven pictures per tab, read as im_xiao[i + 7*(big_level-1)]; the seventh of each group
		// is the same more drawable, shown on the isMoreGaems card.
		im_xiao = new Bitmap[35];
		im_xiao[0] = Utils.getTosdcardImage(context, R.drawable.v1);
		im_xiao[1] = Utils.getTosdcardImage(context, R.drawable.v2);
		im_xiao[2] = Utils.getTosdcardImage(context, R.drawable.v3);
		im_xiao[3] = Utils.getTosdcardImage(context, R.drawable.v4);
		im_xiao[4] = Utils.getTosdcardImage(context, R.drawable.v5);
		im_xiao[5] = Utils.getTosdcardImage(context, R.drawable.v6);
		im_xiao[6] = Utils.getTosdcardImage(context, R.drawable.more);
		im_xiao[7] = Utils.getTosdcardImage(context, R.drawable.v7);
		im_xiao[8] = Utils.getTosdcardImage(context, R.drawable.v8);
		im_xiao[9] = Utils.getTosdcardImage(context, R.drawable.v9);
		im_xiao[10] = Utils.getTosdcardImage(context, R.drawable.v10);
		im_xiao[11] = Utils.getTosdcardImage(context, R.drawable.v11);
		im_xiao[12] = Utils.getTosdcardImage(context, R.drawable.v12);
		im_xiao[13] = Utils.getTosdcardImage(context, R.drawable.more);
		im_xiao[14] = Utils.getTosdcardImage(context, R.drawable.v13);
		im_xiao[15] = Utils.getTosdcardImage(context, R.drawable.v14);
		im_xiao[16] = Utils.getTosdcardImage(context, R.drawable.v15);
		im_xiao[17] = Utils.getTosdcardImage(context, R.drawable.v16);
		im_xiao[18] = Utils.getTosdcardImage(context, R.drawable.v17);
		im_xiao[19] = Utils.getTosdcardImage(context, R.drawable.v18);
		im_xiao[20] = Utils.getTosdcardImage(context, R.drawable.more);
		im_xiao[21] = Utils.getTosdcardImage(context, R.drawable.v19);
		im_xiao[22] = Utils.getTosdcardImage(context, R.drawable.v20);
		im_xiao[23] = Utils.getTosdcardImage(context, R.drawable.v21);
		im_xiao[24] = Utils.getTosdcardImage(context, R.drawable.v22);
		im_xiao[25] = Utils.getTosdcardImage(context, R.drawable.v23);
		im_xiao[26] = Utils.getTosdcardImage(context, R.drawable.v24);
		im_xiao[27] = Utils.getTosdcardImage(context, R.drawable.more);
		im_xiao[28] = Utils.getTosdcardImage(context, R.drawable.v25);
		im_xiao[29] = Utils.getTosdcardImage(context, R.drawable.v26);
		im_xiao[30] = Utils.getTosdcardImage(context, R.drawable.v27);
		im_xiao[31] = Utils.getTosdcardImage(context, R.drawable.v28);
		im_xiao[32] = Utils.getTosdcardImage(context, R.drawable.v29);
		im_xiao[33] = Utils.getTosdcardImage(context, R.drawable.v30);
		im_xiao[34] = Utils.getTosdcardImage(context, R.drawable.more);
		
		
		//英语版本
		im_choose_y = new Bitmap[10];
		// Same pairing as im_choose 4 to 13: even index for the normal tab image, odd index for
		// the selected one.
		im_choose_y[0] = Utils.getTosdcardImage(context, R.drawable.y_cho1_1);
		im_choose_y[1] = Utils.getTosdcardImage(context, R.drawable.y_cho1_2);
		
		im_choose_y[2] = Utils.getTosdcardImage(context, R.drawable.y_cho2_1);
		im_choose_y[3] = Utils.getTosdcardImage(context, R.drawable.y_cho2_2);
		
		im_choose_y[4] = Utils.getTosdcardImage(context, R.drawable.y_cho3_1);
		im_choose_y[5] = Utils.getTosdcardImage(context, R.drawable.y_cho3_2);
		
		im_choose_y[6] = Utils.getTosdcardImage(context, R.drawable.y_cho4_1);
		im_choose_y[7] = Utils.getTosdcardImage(context, R.drawable.y_cho4_2);
		
		im_choose_y[8] = Utils.getTosdcardImage(context, R.drawable.y_cho5_1);
		im_choose_y[9] = Utils.getTosdcardImage(context, R.drawable.y_cho5_2);
	}
	
	public void InitObject()
	{
		// Starts 10 short of the first stop at 335; the first snap or the clamp in up_move moves
		// it onto the stop. It also resets big_level to 1, which is why the tab handlers assign
		// big_level after calling this.
		x = 325;
		y = 135;
		small_level = 1;
		big_level = 1;
		isMoreGaems = false;
	}
	
	public void logic()
	{
		// Snap steps and drag easing are per call, so the speed of the row depends on how often
		// logic runs.
		up_move();
	}
	
	public void myDraw(Canvas canvas)
	{
		Paint p = new Paint();
		canvas.drawBitmap(im_choose[0], 0, 0, p);
		
		// Language true draws the im_choose tab set, and false draws the English set. Every tab is
		// drawn plain, then the selected tab is drawn again with its highlight at almost the same
		// spot.
		if(MenuView.Language)
		{
			canvas.drawBitmap(im_choose[4], 148, 406, p);
			canvas.drawBitmap(im_choose[6], 257, 413, p);
			canvas.drawBitmap(im_choose[8], 355, 410,  p);
			canvas.drawBitmap(im_choose[10], 448, 414, p);
			canvas.drawBitmap(im_choose[12], 543, 407, p);
			if(big_level == 1)
			{
				canvas.drawBitmap(im_choose[5], 151, 406, p);
			}
			else if(big_level == 2)
			{
				canvas.drawBitmap(im_choose[7], 260, 413, p);
			}
			else if(big_level == 3)
			{
				canvas.drawBitmap(im_choose[9], 355, 410,  p);
			}
			else if(big_level == 4)
			{
				canvas.drawBitmap(im_choose[11], 450, 416, p);
			}
			else if(big_level == 5)
			{
				canvas.drawBitmap(im_choose[13], 545, 407, p);
			}
		}
		else
		{
			canvas.drawBitmap(im_choose_y[0], 148, 406, p);
			canvas.drawBitmap(im_choose_y[2], 257, 413, p);
			canvas.drawBitmap(im_choose_y[4], 355, 410,  p);
			canvas.drawBitmap(im_choose_y[6], 448, 414, p);
			canvas.drawBitmap(im_choose_y[8], 543, 407, p);
			if(big_level == 1)
			{
				canvas.drawBitmap(im_choose_y[1], 151, 406, p);
			}
			else if(big_level == 2)
			{
				canvas.drawBitmap(im_choose_y[3], 260, 413, p);
			}
			else if(big_level == 3)
			{
				canvas.drawBitmap(im_choose_y[5], 355, 410,  p);
			}
			else if(big_level == 4)
			{
				canvas.drawBitmap(im_choose_y[7], 450, 416, p);
			}
			else if(big_level == 5)
			{
				canvas.drawBitmap(im_choose_y[9], 545, 407, p);
			}
		}
		
		
		
		// Card width; half of it shifts the point where the scale formula switches from the
		// right-edge rule to the left-edge rule.
		int w = im_choose[14].getWidth();
		for(int i=0;i<7;i++)
		{
			Matrix[] mx = new Matrix[7];
			for(int kk=0;kk<mx.length;kk++)
			{
				mx[kk] = new Matrix();
			}
			// Scale comes from the distance to the 800-wide design screen's centre and is clamped
			// to 0.6 to 1. For example, with x=325 card 1 sits at 525 and gets (800-525)/400 =
			// 0.6875, card 2 at 725 gets 0.1875 and is raised to 0.6, and card 0 at 325 gets
			// 1.1875 and is cut to 1 when the card is over 150 wide.
			float offsetX = x+i*200;
			float scale = 1f;
			if(offsetX == 400)
			{
				scale = 1f;
			}
			else
			{
				if(offsetX>400-w/2)
				{
					scale = (800-offsetX)/400.f;
					if(scale<=0.6f)
					{
						scale = 0.6f;
					}
					else if(scale>=1f)
					{
						scale = 1f;
					}
				}
				else
				{
					scale =         offsetX/400.f;
					if(scale<=0.6f)
					{
						scale = 0.6f;
					}
					else if(scale>=1f)
					{
						scale = 1f;
					}
				}
			}
			if(scale<0)
			{
				scale = 0;
			}
			// Translating first and then scaling about the card's screen centre keeps a shrunk
			// card centred where the unscaled one would be.
			mx[i].postTranslate(offsetX, y);
			mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
			canvas.drawBitmap(im_choose[14], mx[i], p); 
			mx[i].reset();
			
			mx[i].postTranslate(offsetX+15, y+58);
			// The picture scales about its own centre, while the overlays below scale about the
			// card centre so they shrink toward it together.
			mx[i].postScale(scale, scale, offsetX + 15      + im_xiao[i].getWidth() / 2, y + 58      + im_xiao[i].getHeight() / 2);
			// big_level chooses which block of seven pictures fills the cards, for example tab 3
			// card 2 uses im_xiao[16].
			if(big_level==1)
			{
				canvas.drawBitmap(im_xiao[i], mx[i], p); 
			}
			else if(big_level==2)
			{
				canvas.drawBitmap(im_xiao[i+7], mx[i], p); 
			}
			else if(big_level==3)
			{
				canvas.drawBitmap(im_xiao[i+14], mx[i], p); 
			}
			else if(big_level==4)
			{
				canvas.drawBitmap(im_xiao[i+21], mx[i], p); 
			}
			else if(big_level==5)
			{
				canvas.drawBitmap(im_xiao[i+28], mx[i], p); 
			}
			mx[i].reset();
			
			// Only the first six cards are levels; the seventh shows just its card and picture,
			// with no stars, number or lock.
			if(i<6)
			{
				mx[i].postTranslate(offsetX+62, y+35);
				mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
				canvas.drawBitmap(im_choose[15], mx[i], p); 
				mx[i].reset();
				
				mx[i].postTranslate(offsetX+82, y+35);
				mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
				canvas.drawBitmap(im_pai[i], mx[i], p); 
				mx[i].reset();
				
				mx[i].postTranslate(offsetX+45, y+155);
				mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
				canvas.drawBitmap(im_choose[2], mx[i], p); 
				mx[i].reset();
				
				mx[i].postTranslate(offsetX+75, y+170);
				mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
				canvas.drawBitmap(im_choose[2], mx[i], p); 
				mx[i].reset();
				
				mx[i].postTranslate(offsetX+100, y+155);
				mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
				canvas.drawBitmap(im_choose[2], mx[i], p); 
				mx[i].reset();
				
				//关卡星级显示
				if(xing[(big_level-1)*6+i] == 1)
				{
					mx[i].postTranslate(offsetX+40, y+152);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[3], mx[i], p); 
				}
				else if(xing[(big_level-1)*6+i] == 2)
				{
					mx[i].postTranslate(offsetX+40, y+152);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[3], mx[i], p); 
					mx[i].reset();
					
					mx[i].postTranslate(offsetX+70, y+167);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[3], mx[i], p); 
				}
				else if(xing[(big_level-1)*6+i] == 3)
				{
					mx[i].postTranslate(offsetX+40, y+152);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[3], mx[i], p); 
					mx[i].reset();
					
					mx[i].postTranslate(offsetX+70, y+167);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[3], mx[i], p); 
					mx[i].reset();
					
					mx[i].postTranslate(offsetX+95, y+152);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[3], mx[i], p); 
				}
				//关卡锁显示
				if(suo[(big_level-1)*6+i]==0)
				{
					mx[i].postTranslate(offsetX+65, y+90);
					mx[i].postScale(scale, scale, offsetX + im_choose[14].getWidth() / 2,y + im_choose[14].getHeight() / 2);
					canvas.drawBitmap(im_choose[1], mx[i], p); 
				}
			}
		}
	}
	
	public void onDown(MotionEvent event)
	{
		int action = event.getAction();
		// Maps raw screen pixels into the KF_SW by KF_SH design space used by every rectangle
		// here; a touch at half the screen width maps to half of KF_SW.
		float ex = MySurfaceView.KF_SW*event.getX() / MySurfaceView.SCREEN_WIDTH;
		float ey = MySurfaceView.KF_SH*event.getY() / MySurfaceView.SCREEN_HEIGHT;
		switch (action)
		{
			case MotionEvent.ACTION_DOWN:

				// Only the first matching branch runs, so back wins over start, start wins over
				// the tabs, and a press on none of them starts a drag.
				if (R_down[0].contains(ex, ey))
				{
					if(MenuView.sound)
					{
						PoolActivity.music1.start();
					}
					MySurfaceView.mn.init_menu();
					MenuView.menustate = MenuView.Menu_INIT;
				}
				//向主角进发按钮
				else if(R_down[1].contains(ex, ey)&&!ismove1&&!ismove2)
				{
					if(MenuView.sound)
					{
						PoolActivity.playPool(0);
					}
					// The click sound plays even for a locked level; only the state change is
					// gated on suo.
					if(suo[(big_level-1)*6+small_level-1]==1)
					{
						MenuView.dream.initobject();
						SnakeView.npcMa.init();
						SnakeView.uiview.init_jq();
						SnakeView.npcMa.ZL();
						MenuView.menustate = MenuView.Menu_DREAM;
					}
				}
				else if(R_InGame.contains(ex, ey)&&!ismove1&&!ismove2)
				{
					// On the seventh card this button leaves the level flow and hands off to the
					// activity instead.
					if(!isMoreGaems)
					{
						if(MenuView.sound)
						{
							PoolActivity.playPool(0);
						}
						if(suo[(big_level-1)*6+small_level-1]==1)
						{
							MenuView.dream.initobject();
							SnakeView.npcMa.init();
							SnakeView.uiview.init_jq();
							SnakeView.npcMa.ZL();
							MenuView.menustate = MenuView.Menu_DREAM;
						}
					}
					else
					{
						// Tabs 1, 3 and 5 call showMore then poi directly; tabs 2 and 4 post
						// message 2 to the activity's handler instead.
						if(big_level==1)
						{
							MySurfaceView.activity.showMore();
							MySurfaceView.activity.poi();
						}
						else if(big_level==2)
						{
							Message m = new Message();
							m.what = 2;
							MySurfaceView.activity.handler.sendMessage(m);
						}
						else if(big_level==3)
						{
							MySurfaceView.activity.showMore();
							MySurfaceView.activity.poi();
						}
						else if(big_level==4)
						{
							Message m = new Message();
							m.what = 2;
							MySurfaceView.activity.handler.sendMessage(m);
						}
						else if(big_level==5)
						{
							MySurfaceView.activity.showMore();
							MySurfaceView.activity.poi();
						}
					}
					
				}
				//关卡1选择按钮
				else if(R_down[2].contains(ex, ey))
				{
					if(MenuView.sound)
					{
						PoolActivity.playPool(0);
					}
					// Resets the row to card 1 and clears isMoreGaems before switching tabs, so
					// small_level cannot point past the new tab's start.
					InitObject();
					big_level = 1;
				}
				//关卡2选择按钮
				else if(R_down[3].contains(ex, ey))
				{
					if(MenuView.sound)
					{
						PoolActivity.playPool(0);
					}
					InitObject();
					big_level = 2;
				}
				//关卡3选择按钮
				else if(R_down[4].contains(ex, ey))
				{
					if(MenuView.sound)
					{
						PoolActivity.playPool(0);
					}
					InitObject();
					big_level = 3;
				}
				//关卡4选择按钮
				else if(R_down[5].contains(ex, ey))
				{
					if(MenuView.sound)
					{
						PoolActivity.playPool(0);
					}
					InitObject();
					big_level = 4;
				}
				//关卡5选择按钮
				else if(R_down[6].contains(ex, ey))
				{
					if(MenuView.sound)
					{
						PoolActivity.playPool(0);
					}
					InitObject();
					big_level = 5;
				}
				
				else
				{
					// tx and this.ex start equal, so the first frame after a press moves nothing
					// until the finger moves.
					ismove = true;
					tx = ex;
					this.ex = ex;
					ex1 = ex;
				}			
				break;
			// A release left of ex1 snaps left; any other release, including a tap with no
			// movement, snaps right to the next stop at or above x. ex1 comes from the last press
			// that started a drag.
			case MotionEvent.ACTION_UP:
				this.ex = ex;
				vx = ex - tx;
				ex2	= ex;
				if(ex2<ex1)
				{
					ismove1 = true;
					System.out.println("向左");
				}
				else
				{
					ismove2	= true;
					System.out.println("向右");
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves over the tab strip are ignored, so the row only follows the finger away
				// from the tabs.
				if(R_down[2].contains(ex, ey)||R_down[3].contains(ex, ey)||R_down[4].contains(ex, ey)||R_down[5].contains(ex, ey)||R_down[6].contains(ex, ey))
				{
				}
				else
				{
					ismove = true;
					this.ex = ex;
				}
				break;
		}
	}
	
	public void up_move()
	{
		if(ismove)
		{
			// Only the first pass moves x: it adds half the finger movement since the last frame
			// and then sets tx to ex, so later passes add zero. A 40-unit move shifts the row by
			// 20.
			for(int kk=0;kk<6;kk++)
			{
				vx = ex - tx;
				tx = ex;
				x+=vx/2;
			}
		}
		// Stops are 195 apart, at 335, 140, -55, -250, -445, -640 and -835, for small_level 1 to 6
		// and the extra card. From 325, x falls 10 per frame and reaches 135 after 19 frames,
		// where it is pinned to 140 and small_level becomes 2.
		if(ismove1)
		{
			if(x>=140&&x<=335)
			{
				x-=10;
				if(x<=140)
				{
					x = 140;
					small_level = 2;
					ismove1 = false;
					isMoreGaems = false;
				}
			}
			else if(x>=-55&&x<140)
			{
				x-=10;
				if(x<=-55)
				{
					x = -55;
					small_level = 3;
					ismove1 = false;
					isMoreGaems = false;
				}
			}
			else if(x>=-250&&x<-55)
			{
				x-=10;
				if(x<=-250)
				{
					x = -250;
					small_level = 4;
					ismove1 = false;
					isMoreGaems = false;
				}
			}
			else if(x>=-445&&x<-250)
			{
				x-=10;
				if(x<=-445)
				{
					x = -445;
					small_level = 5;
					ismove1 = false;
					isMoreGaems = false;
				}
			}
			else if(x>=-640&&x<-445)
			{
				x-=10;
				if(x<=-640)
				{
					x = -640;
					small_level = 6;
					ismove1 = false;
					isMoreGaems = false;
				}
			}
			else if(x>=-835&&x<-640)
			{
				x-=10;
				if(x<=-835)
				{
					x = -835;
					ismove1 = false;
					// The last stop only turns on isMoreGaems; small_level keeps 6 from the stop
					// before.
					isMoreGaems = true;
				}
			}
		}
		if(ismove2)
		{
			// Mirror of the left snap, checked from the far end; each segment includes its right
			// end, so a tap while resting on a stop rounds straight back onto that stop.
			if(x>-835&&x<=-640)
			{
				x+=10;
				if(x>=-640)
				{
					x = -640;
					small_level = 6;
					ismove2 = false;
					isMoreGaems = false;
				}
			}
			else if(x<=-835)
			{
				// At or past the far stop a right swipe only clears the flag, so x stays unless a
				// drag has already moved it above -835.
				ismove2 = false;
			}
			else if(x>-640&&x<=-445)
			{
				x+=10;
				if(x>=-445)
				{
					x = -445;
					small_level = 5;
					ismove2 = false;
					isMoreGaems = false;
				}
			}
			else if(x>-445&&x<=-250)
			{
				x+=10;
				if(x>=-250)
				{
					x = -250;
					small_level = 4;
					ismove2 = false;
					isMoreGaems = false;
				}
			}
			else if(x>-250&&x<=-55)
			{
				x+=10;
				if(x>=-55)
				{
					x = -55;
					small_level = 3;
					ismove2 = false;
					isMoreGaems = false;
				}
			}
			else if(x>-55&&x<=140)
			{
				x+=10;
				if(x>=140)
				{
					x = 140;
					small_level = 2;
					ismove2 = false;
					isMoreGaems = false;
				}
			}
			else if(x>140&&x<=335)
			{
				x+=10;
				if(x>=335)
				{
					x = 335;
					small_level = 1;
					ismove2 = false;
					isMoreGaems = false;
				}
			}
		}
		// Keeps drags and snaps inside the stop range; myDraw depends on this to keep some card
		// near the centre.
		if(x<=-835)
		{
			x = -835;
		}
		if(x>=335)
		{
			x = 335;
		}
	}
	

}
