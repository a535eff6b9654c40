/*
 * Runs the in-game HUD of the sniper screen: it turns touches into scope, boost, shooting and
 * pause actions, advances their per-frame state, and draws the overlay. onDown is the touch entry
 * point. It maps raw coordinates into the design space of the R_down rectangles and either handles
 * a release in AllUp or routes presses by uistate, which moves between UI_INIT, UI_SNIPER and
 * UI_PAUSE. logic must run once per frame after init_jq or init_tz. It counts down boost energy,
 * the scope shake, the ejected-casing animation, reloads, combos, the level timer and the
 * end-screen delay, and myDraw renders the fields logic leaves behind. Much of this state is
 * static and is read or written by SnakeView, Backgroud_backView, NPCManager, MenuView and
 * WinView.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Message;
import android.view.MotionEvent;

import com.sr.DeathSniper02.GameState;
import com.sr.DeathSniper02.MySurfaceView;
import com.sr.DeathSniper02.NPC.NPCManager;
import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.Tools.Utils;

public class UiView {
	
	public static boolean is_sniper1;//是否开始已经摩擦和放大
	private boolean up_sniper1;//现在是否开启摩擦、缩放效果
	private boolean up_sniper2;//狙击镜头喷射
	boolean is_advertising;//是否播放胜利广告
	public boolean is_caidna;//是否点击菜单
	public static boolean is_shoot;//是否开启了射击
	public int num_shoot1, num_danjia;//射出去的子弹的数量,每个弹夹的子弹数量
	private int Shoot_time;//控制播放射击信号的动作
	public static int uistate;//点击情况
	public static final byte UI_INIT = 1;//没点击状态
	public static final byte UI_SNIPER = 2;//点击了状态
	public static final byte UI_PAUSE = 3;//点击暂停
	float x1, y1;//触摸点换算后的坐标
	private boolean KeyAim, KeyShout;//加速键和射击键是否按下
	private int actionOne;//当前的动作
	int num11, num22;//记录两个数字
	public int lianji;//连击记录
	private float a_bullet;//子弹旋转角度
	private float sx_bullet;//子弹移动参数
	private float vx_bullet;//子弹x移动速度
	private float vy_bullet;//子弹y移动速度
	public float cooling_shoot;//重新装子弹
	private float x_bullet, y_bullet;//子弹移动x和y
	private float x_sniper, y_sniper;//准心放大缩小时候
	public boolean up_speend;
	public boolean is_cos;//是否点击继续游戏
	public boolean is_set;//是否设置
	public boolean is_menu;//是否菜单
	public int die_e;//射击时怪物的死亡数量
	public Bitmap im_ui[];//各种图片
	public Bitmap im_ui_speend[];
	public Bitmap num1[];//专门配置的数字,切割来了
	public Bitmap num2[];
	public Bitmap im_xue[];
	public int speends;
	/**
	 * Touch areas in the 800x480 design space: 0 is the menu button, 1 to 3 are the pause-menu
	 * buttons, 4 is boost and 5 is fire. Only these six slots are assigned.
	 */
	public RectF[] R_down ;
	public static boolean is_speend;
	public float alpha, alpha_v;
	public static int timer_cur, timer_max;//计时器目前的时间和总时间
	public static boolean ready;//结束界面准备显示
	public static int jifen;//记录分数
	/**
	 * Ranges from 0 to 108 and is also used directly as the pixel width of the clipped energy-bar
	 * fill in myDraw.
	 */
	public float h_speend;//加速充能
	private int isfan;//加大变小
	public static int hp;//血量
	public static boolean injured;//是否被攻击到了
	public boolean isok;//是否开启连击协议
	public static boolean hz_set;//是否回到了设置状态
	private int initTime;//开局延时
	public static RectF R_gun;
	public static boolean is_sniper;//是否开启摄像头
	public static boolean iswin, islost;//成功还是失败
	public WinView win;//成功与失败的View
	boolean reset = true;//如果他已经点击过，那么就不允许他再次滑动
	/**
	 * Images are loaded first because the drawing code indexes im_ui and the other arrays without
	 * null checks.
	 */
	public UiView(Context context)
	{
		initImage(context);//先加载图片
		R_down = new RectF[10];
		R_down[0] = new RectF(20, 0, 190, 60);//返回菜单位置
		R_down[1] = new RectF(345, 145, 486, 200);//菜单继续游戏
		R_down[2] = new RectF(345, 217, 486, 270);//菜单设置
		R_down[3] = new RectF(345, 292, 486, 345);//菜单回到主页面
		R_down[4] = new RectF(0, 355, 110, 480);//加速
		R_down[5] = new RectF(690, 350, 800, 480);//射击
		win = new WinView(context);
	}
	
	//加速充能
	private void AimShoot()
	{
		if(!up_speend)
			is_speend = true;
	}
	//所有弹起处理事件
	private void AllUp(float x,float y)
	{
		if(!iswin && !islost)
		{
			reset = true;//这次点击才有效的
			//关闭加速
			if(is_speend)//当按住加速的时候要松开，使用加速充能
			{
				is_speend = false;
				up_speend = true;
			}
			//点击返回菜单
			if(is_caidna)
			{
				is_caidna = false;
				MySurfaceView.isPause = true;
				uistate = UiView.UI_PAUSE;
			}
			//点击了返回菜单
			if(uistate == UI_PAUSE)
			{
				if(is_cos)//点击了继续游戏
				{
					if(MenuView.sound && PoolActivity.music2 != null)
						PoolActivity.music2.start();
					MySurfaceView.isPause = false;
					uistate = UI_INIT;
				}
				else if(is_set)//点击了设置
				{
					SetView.in_set = 2;//不滑动、跳出动画直接出现
					hz_set = true;
				}
				else if(is_menu)//如果点击了返回，就跳入到主菜单状态
				{
					if(MenuView.sound)
						PoolActivity.music1.start();
					MySurfaceView.gameState = GameState.GS_MAIN;
				}
			}
			else if(uistate == UiView.UI_SNIPER && initTime <= 0)//点击状态
			{
				// Lifting anywhere outside the fire and boost buttons closes the scope and puts
				// the camera offsets in SnakeView and Backgroud_backView back to 0. Lifting on
				// either button keeps the scope open.
				if(!R_down[5].contains(x,y) && !R_down[4].contains(x, y))//没有点击射击或者加速
				{
					//关闭状态，放大镜消失并恢复
					is_sniper = false;
					uistate = UI_INIT;
					SnakeView.mz = 0;
					SnakeView.my = 0;
					SnakeView.mx = 0;
					Backgroud_backView.y = 0;
					Backgroud_backView.x = 0;
				}
			}
			else if(uistate == UI_INIT && initTime <= 0)
			{
				//显示放大镜的是在那个区域
				if(x < 400)
				{
					if(y < 240)
						Backgroud_backView.state = 1;
					else
						Backgroud_backView.state = 2;
				}
				else if(y < 240)
					Backgroud_backView.state = 3;
				else
					Backgroud_backView.state = 4;
				Backgroud_backView.ex = x;
				Backgroud_backView.ey = y;
				Backgroud_backView.is_cha = true;
				is_sniper = true;//摄像头开始
				is_sniper1 = true;// 设置已经摩擦和放大了
				SnakeView.sniperActive = true;
				uistate = UI_SNIPER;//开启摄像头
			}
		}
		// These press flags are cleared on every lift, including after a win or loss, so a
		// highlight or a shot flash lasts for a single press.
		is_shoot = false;
		is_menu = false;
		is_set = false;
		is_cos = false;
	}
	//提前停止加速充能
	private void UnAmi()
	{
		is_speend = false;
	}

	//第一指按下处理事件
	private void firstDwon(float x, float y, MotionEvent event)
	{
		if(!iswin && !islost)
		{
			if(uistate == UI_INIT)
				down_init(x,y);
			else if(uistate == UI_SNIPER)
				my_onDown(event, x, y);
			else if(uistate == UI_PAUSE)
				down_zan(x,y);
			if(hz_set)//如果回到设置状态，直接点击，不用滑动
				MenuView.set.onDown(event);
		}
		//如果成功或者失败了的话
		if(iswin || islost)
			win.onDown(event);
	
	}

//提前把所有的图片存在缓存中，要求比较高
	private void initImage(Context context)
	{
		im_ui = new Bitmap[27];
		im_ui[0] = Utils.getTosdcardImage(context, R.drawable.ui_juji1);//瞄准镜1
		im_ui[1] = Utils.getTosdcardImage(context, R.drawable.ui_juji2);//瞄准镜2
		im_ui[2] = Utils.getTosdcardImage(context, R.drawable.ui_juji3);//瞄准镜3
		im_ui[3] = Utils.getTosdcardImage(context, R.drawable.ui_juji4);//瞄准镜4
		im_ui[4] = Utils.getTosdcardImage(context, R.drawable.ui_juji5);//瞄准镜5
		im_ui[5] = Utils.getTosdcardImage(context, R.drawable.ui_juji6);//瞄准镜6
		im_ui[6] = Utils.getTosdcardImage(context, R.drawable.ui_q_1);//左上角菜单
		im_ui[7] = Utils.getTosdcardImage(context, R.drawable.ui_h_1);//加速按钮1
		im_ui[8] = Utils.getTosdcardImage(context, R.drawable.ui_h_2);//射击按钮2
		im_ui[9] = Utils.getTosdcardImage(context, R.drawable.ui_h_3);//能量条3
		im_ui[10] = Utils.getTosdcardImage(context, R.drawable.ui_h_4);//能量条填充4
		im_ui[11] = Utils.getTosdcardImage(context, R.drawable.ui_h_5);//加速按下去5
		im_ui[12] = Utils.getTosdcardImage(context, R.drawable.ui_h_6);//射击6
		im_ui[13] = Utils.getTosdcardImage(context, R.drawable.ui_z_0);//暂停背景
		im_ui[14] = Utils.getTosdcardImage(context, R.drawable.ui_z_1);//继续游戏
		im_ui[15] = Utils.getTosdcardImage(context, R.drawable.ui_z_2);//设置
		im_ui[16] = Utils.getTosdcardImage(context, R.drawable.ui_z_3);//返回主菜单
		im_ui[17] = Utils.getTosdcardImage(context, R.drawable.ui_q_2);//菜单
		im_ui[18] = Utils.getTosdcardImage(context, R.drawable.ui_h_7);//子弹
		im_ui[19] = Utils.getTosdcardImage(context, R.drawable.ui_h_8);//子弹
		im_ui[20] = Utils.getTosdcardImage(context, R.drawable.ui_ganggang);//杠杆
		im_ui[21] = Utils.getTosdcardImage(context, R.drawable.ui_q_1_y);//左上角菜单
		im_ui[22] = Utils.getTosdcardImage(context, R.drawable.ui_q_2_y);
		im_ui[23] = Utils.getTosdcardImage(context, R.drawable.y_zan_01);//暂停背景
		im_ui[24] = Utils.getTosdcardImage(context, R.drawable.y_zan_02);//继续游戏
		im_ui[25] = Utils.getTosdcardImage(context, R.drawable.y_zan_03);//设置
		im_ui[26] = Utils.getTosdcardImage(context, R.drawable.y_zan_04);//返回主菜单
		im_xue = new Bitmap[7];
		im_xue[0] = Utils.getTosdcardImage(context, R.drawable.ui_x_1);//血量
		im_xue[1] = Utils.getTosdcardImage(context, R.drawable.ui_x_2);//血量
		im_xue[2] = Utils.getTosdcardImage(context, R.drawable.ui_x_3);//血量
		im_xue[3] = Utils.getTosdcardImage(context, R.drawable.ui_x_4);//血量
		im_xue[4] = Utils.getTosdcardImage(context, R.drawable.ui_x_5);//血量
		im_xue[5] = Utils.getTosdcardImage(context, R.drawable.ui_x_6);//血量
		im_xue[6] = Utils.getTosdcardImage(context, R.drawable.ui_x_7);//血量
		num1 = new Bitmap[10];
		num1[0] = Utils.getTosdcardImage(context, R.drawable.num1_0);//时间和关卡
		num1[1] = Utils.getTosdcardImage(context, R.drawable.num1_1);
		num1[2] = Utils.getTosdcardImage(context, R.drawable.num1_2);
		num1[3] = Utils.getTosdcardImage(context, R.drawable.num1_3);
		num1[4] = Utils.getTosdcardImage(context, R.drawable.num1_4);
		num1[5] = Utils.getTosdcardImage(context, R.drawable.num1_5);
		num1[6] = Utils.getTosdcardImage(context, R.drawable.num1_6);
		num1[7] = Utils.getTosdcardImage(context, R.drawable.num1_7);
		num1[8] = Utils.getTosdcardImage(context, R.drawable.num1_8);
		num1[9] = Utils.getTosdcardImage(context, R.drawable.num1_9);
		num2 = new Bitmap[10];//分数
		num2[0] = Utils.getTosdcardImage(context, R.drawable.ashuzi0);
		num2[1] = Utils.getTosdcardImage(context, R.drawable.ashuzi1);
		num2[2] = Utils.getTosdcardImage(context, R.drawable.ashuzi2);
		num2[3] = Utils.getTosdcardImage(context, R.drawable.ashuzi3);
		num2[4] = Utils.getTosdcardImage(context, R.drawable.ashuzi4);
		num2[5] = Utils.getTosdcardImage(context, R.drawable.ashuzi5);
		num2[6] = Utils.getTosdcardImage(context, R.drawable.ashuzi6);
		num2[7] = Utils.getTosdcardImage(context, R.drawable.ashuzi7);
		num2[8] = Utils.getTosdcardImage(context, R.drawable.ashuzi8);
		num2[9] = Utils.getTosdcardImage(context, R.drawable.ashuzi9);
		im_ui_speend = new Bitmap[6];
		im_ui_speend[0] = Utils.getTosdcardImage(context, R.drawable.ui_juji11);//准心1
		im_ui_speend[1] = Utils.getTosdcardImage(context, R.drawable.ui_juji22);//准心2
		im_ui_speend[2] = Utils.getTosdcardImage(context, R.drawable.ui_juji33);//准心3
		im_ui_speend[3] = Utils.getTosdcardImage(context, R.drawable.ui_juji44);//准心4
		im_ui_speend[4] = Utils.getTosdcardImage(context, R.drawable.ui_juji55);//准心5
		im_ui_speend[5] = Utils.getTosdcardImage(context, R.drawable.ui_juji66);//准心6
	}

	//狙击手状态，所有弹起
	private void my_AllUp()
	{
		KeyAim = false;
		KeyShout = false;
		actionOne = 0;
	}

	//狙击手状态，所有按下,多点，非第一指触摸
	private void my_onDown(MotionEvent event,float x,float y)
	{
		float x2 , y2;
		// -100 lies outside every rectangle, so with a single pointer a call to shoot(x2, y2) does
		// nothing.
		x2 = y2 = -100;
		int action = event.getAction(); 
		int pointerCount = event.getPointerCount();
		if (pointerCount > 1){
			x2 = MySurfaceView.KF_SW * event.getX(1) / MySurfaceView.SCREEN_WIDTH;
			y2 = MySurfaceView.KF_SH * event.getY(1) / MySurfaceView.SCREEN_HEIGHT;
		}
		switch(action)
		{
		case MotionEvent.ACTION_UP:
			my_AllUp();
			break;
		case MotionEvent.ACTION_DOWN: 
			// The first finger chooses the role. actionOne records whether the first finger is on
			// boost (1) or fire (2), and the pointer-up cases use it to decide which key to
			// release.
			if(R_down[4].contains(x, y))
			{
				KeyAim = true; 
				actionOne = 1;
				AimShoot();
			}
			else if(R_down[5].contains(x, y))
			{
				KeyShout = true;  
				actionOne = 2;
				shoot(x, y);
			}
			break; 
		// A second finger only adds the button that is not already held: fire if boost is down, or
		// boost if fire is down.
		case MotionEvent.ACTION_POINTER_DOWN:
			if(KeyAim)
			{
				KeyShout = true;
				shoot(x2, y2);
			}
			else if(KeyShout)
			{
				 KeyAim = true; 
				 AimShoot();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			if(actionOne == 1)
			{
				KeyAim = false;
				UnAmi();
			}
			else if(KeyShout)
				KeyShout = false;
			break;
		case MotionEvent.ACTION_POINTER_2_UP:
			if(actionOne == 2)
			{
				KeyAim = false;
				UnAmi();
			}
			else if(KeyShout)
				KeyShout = false;
			break;
		case MotionEvent.ACTION_POINTER_2_DOWN:
			if(KeyAim)
			{
				KeyShout = true;
				shoot(x2, y2);
			}
			else if(KeyShout)
			{
				 KeyAim = true; 
				 AimShoot();
			}
			break;
		}	
	}

	//连击背景音乐放出
	private void playLianji()
	{
		if(lianji == 2)
		{
			if(MenuView.sound)
				PoolActivity.playPool(331);
			SnakeView.txm.create(3);
		}
		else if(lianji == 3)
		{
			if(MenuView.sound)
				PoolActivity.playPool(332);
			SnakeView.txm.create(3);
		}
		else if(lianji == 4)
		{
			if(MenuView.sound)
				PoolActivity.playPool(333);
			SnakeView.txm.create(3);
		}
		else if(lianji == 5)
		{
			if(MenuView.sound)
				PoolActivity.playPool(334);
			SnakeView.txm.create(3);
		}
		else if(lianji == 6)
		{
			if(MenuView.sound)
				PoolActivity.playPool(335);
			SnakeView.txm.create(3);
		}
		else if(lianji == 7)
		{
			if(MenuView.sound)
				PoolActivity.playPool(336);
			SnakeView.txm.create(3);
		}
		else if(lianji == 8)
		{
			if(MenuView.sound)
				PoolActivity.playPool(337);
			SnakeView.txm.create(3);
		}
		else if(lianji == 9)
		{
			if(MenuView.sound)
				PoolActivity.playPool(338);
			SnakeView.txm.create(3);
		}
		else if(lianji == 10)
		{
			if(MenuView.sound)
				PoolActivity.playPool(339);
			SnakeView.txm.create(3);
		}
		else if(lianji == 11)
		{
			if(MenuView.sound)
				PoolActivity.playPool(340);
			SnakeView.txm.create(3);
		}
		else if(lianji == 12)
		{
			if(MenuView.sound)
				PoolActivity.playPool(341);
			SnakeView.txm.create(3);
		}
		else if(lianji >= 13)
		{
			if(MenuView.sound)
				PoolActivity.playPool(342);
			SnakeView.txm.create(3);
		}
	}
	
	private void playQiang()
	{
		if(ShopView.qiang == 0)
			PoolActivity.playPool(1);
		else if(ShopView.qiang == 1)
			PoolActivity.playPool(7);
		else if(ShopView.qiang == 2)
			PoolActivity.playPool(8);
		else if(ShopView.qiang == 3)
			PoolActivity.playPool(9);
		else if(ShopView.qiang == 4)
			PoolActivity.playPool(10);
		else if(ShopView.qiang == 5)
			PoolActivity.playPool(111);
	}
	
	//射击
	private void shoot(float x,float y)
	{
		if(R_down[5].contains(x, y) && !up_sniper2)
		{
			if(MenuView.sound)
				playQiang();
			isok = true;
			up_sniper1 = true;
			up_sniper2 = true;
			num_shoot1++;
			// Records the NPC death count at the moment of firing, so updateLianji can tell
			// whether this shot killed anything.
			die_e = NPCManager.Npc_Die;
			is_shoot = true;
			Shoot_time = 0;
		}
	}
		

	private void touchMove(MotionEvent event)
	{
		//只有开启狙击手的状态，并且没有放镜头的时候才可以滑动
		if(!iswin && !islost && uistate == UI_SNIPER && !reset)
		{
			int pointerCount = event.getPointerCount();
			for(int i = 0;i < pointerCount;i++) 
			{
				x1 = (int) event.getX(i)*MySurfaceView.KF_SW/MySurfaceView.SCREEN_WIDTH;
				y1 = (int) event.getY(i)*MySurfaceView.KF_SH/MySurfaceView.SCREEN_HEIGHT;
				if (R_down[4].contains(x1, y1) && !up_speend)//触摸了加速
					is_speend = true;
				if (R_down[5].contains(x1, y1) && !up_sniper2) 
					shoot(x1, y1);
			}
		}
		
		if(hz_set)//如果回到设置状态，直接点击，不用滑动
			MenuView.set.onDown(event);
	}
	
	/**
	 * Runs once per shot, a few frames after it, because isok is cleared after the check. A higher
	 * death count than die_e adds to the combo, and no new kill resets the combo to 0. While
	 * npcMa.isfirst is set, a kill leaves isok true, so the check repeats on later frames.
	 */
	private void updateLianji()
	{
		if(uistate == UI_SNIPER && isok)//等下看他能否开始连击，射中怪兽，怪兽死亡数量不等于前一次砍怪数量,防止开头的bug
		{
			if(NPCManager.Npc_Die > die_e)
			{
				if(!SnakeView.npcMa.isfirst)
				{
					lianji++;
					playLianji();
					isok = false;
					NPCManager.isok = false;
				}
			}
			else
			{
				lianji = 0;
				isok = false;
				NPCManager.isok = false;
			}
		}
	}
	
	public void down_init(float x , float y)
	{
		if(R_down[0].contains(x, y))//返回点击事件
		{
			// Message code 3 goes to the activity's handler. What it does is decided there.
			Message m = new Message();
			m.what = 3;
			MySurfaceView.activity.handler.sendMessage(m);
			is_caidna = true;
			is_sniper = false;
			if(PoolActivity.music2 != null)
			PoolActivity.music2.pause();
		}
	}
	
	public void down_sinper(float x , float y,MotionEvent event)
	{
		if(!reset)//只有没有放镜头的时候才可以滑动
		{
			int pointerCount = event.getPointerCount();
			for(int i = 0;i < pointerCount;i++) 
			{
				x1 = (int) event.getX(i)*MySurfaceView.KF_SW/MySurfaceView.SCREEN_WIDTH;
				y1 = (int) event.getY(i)*MySurfaceView.KF_SH/MySurfaceView.SCREEN_HEIGHT;
				if (R_down[4].contains(x1, y1) && !up_speend)//触摸了加速
					is_speend = true;
				if (R_down[5].contains(x1, y1) && !up_sniper2) 
					shoot(x1, y1);
			}
		}
		if (R_down[4].contains(x1, y1) && !up_speend)//触摸了加速
			is_speend = true;
		if (R_down[5].contains(x1, y1) && !up_sniper2) 
		{
			isok = true;
			if(MenuView.sound)
			playQiang();
			num_shoot1++;
		}
	}
	
	public void down_zan(float x , float y)
	{
		if(!hz_set)//设置状态
		{
			if(R_down[1].contains(x, y))//继续游戏按下去
			{
				//继续游戏声音播放
				if(MenuView.sound && PoolActivity.music2 != null)
					PoolActivity.music2.start();
				is_cos = true;
			}
			else if(R_down[2].contains(x, y))//设置状态
			{
				if(MenuView.sound)
					PoolActivity.playPool(0);
				is_set = true;;
			}
			else if(R_down[3].contains(x, y))//返回主菜单
			{
				MySurfaceView.mn.init_menu();
				is_menu = true;;
			}
		}
	}
	
	/**
	 * Resets all per-level HUD state for a new round. The caller sets timer_max afterwards.
	 */
	public void init_all()
	{
		WinView.init_money = ShopView.gold;
		if(ShopView.qiang == 0)
		{
			speends = 5 ;
			num_danjia = 5;
			R_gun = new RectF(399, 240 , 402 , 243);;//射击
		}
		else if(ShopView.qiang == 1)
		{
			speends = 5 ;
			num_danjia = 8;
			R_gun = new RectF(398, 239 , 403 , 244);;//射击
		}
		else if(ShopView.qiang == 2)
		{
			speends = 4 ;
			num_danjia = 10;
			R_gun = new RectF(398, 239 , 403 , 244);;//射击
		}
		else if(ShopView.qiang == 3)
		{
			speends = 3 ;
			num_danjia = 12;
			R_gun = new RectF(398, 239 , 403 , 244);;//射击
		}
		else if(ShopView.qiang == 4)
		{
			speends = 2 ;
			num_danjia = 15;
			R_gun = new RectF(398, 239 , 403 , 244);;//射击
		}
		else if(ShopView.qiang == 5)
		{
			speends = 1 ;
			num_danjia = 18;
			R_gun = new RectF(398, 239 , 403 , 244);;//射击
		}
		KeyAim = false;
		KeyShout = false;
		iswin = false;
		islost = false;
		is_shoot = false;
		Shoot_time = 0;
		hp = 6;//血
		actionOne = 0;
		initTime = 10;
		is_sniper = false;
		timer_cur = 0;
		jifen = 0;//分
		num_shoot1 = 0;
		// 108 means the energy bar is full.
		h_speend = 108;//加速能量值,传统的技能充能能量条
		x_bullet = 640;
		y_bullet = 400;
		vy_bullet = -30;
		sx_bullet = 100;
		a_bullet = 0;
		injured = false;
		alpha = 255;//被攻击时候的alpha信息
		alpha_v = 20;//透明度每帧的减少量
		ready = false;
		uistate = UI_INIT;
		wl_t = 0;
		is_advertising = true;//是否播放胜利广告
		die_e = 0;
		lianji = 0;//连击
	}
	
	public void init_jq()
	{
		init_all();
		//按难度设定时间
		if(SetView.difficult == 0)//简单
			timer_max = 2600;
		else if(SetView.difficult == 1)//一般
			timer_max = 2190;
		else if(SetView.difficult == 2)//困难
			timer_max = 1800;
	}
	
	public void init_tz()
	{
		init_all();
		timer_max = 1950;
	}
	//结束后显示结束界面前的计时
	private int wl_t;
	
	public void logic()
	{
		if(is_speend)//加速充能消耗
		{
			// Drains 0.7 per frame, so a full bar gives about 155 frames of boost. When it
			// empties, refill mode starts.
			h_speend -= 0.7f;
			if(h_speend <= 0)
			{
				h_speend = 0;
				is_speend = false;//关闭加速
				up_speend = true;//开启加大能量条
			}
		}
		
		if(up_speend)//开启加大能量条
		{
			// Refill per frame is 108 / (6.2 * speends). For weapon 0 (speends 5) that is about
			// 3.48, so about 31 frames from empty. For weapon 5 (speends 1) it is about 17.4, so
			// about 7 frames.
			h_speend += 108f / (6.2f * speends) + 0f;//加速
			if(h_speend >= 108)
			{
				h_speend = 108;
				up_speend = false;
			}
		}
			
		if(up_sniper1)
		{
			if(isfan == 0)
			{
				x_sniper += 20;
				y_sniper += 20;
				isfan = 1;
			}
			else if(isfan == 1)
			{
				x_sniper -= 30;
				y_sniper -= 30;
				isfan = 2;
			}
			else if(isfan == 2)
			{
				x_sniper += 10;
				y_sniper += 10;
				isfan = 0;
				up_sniper1 = false;
			}
		}		
		if(up_sniper2)
		{
			a_bullet -= 50;
			vx_bullet = -(sx_bullet / 20);
			x_bullet += vx_bullet-2;
			y_bullet += vy_bullet;
			vy_bullet += 3;
			if(y_bullet >= 480)
			{
				// Because num_shoot1 has already been incremented by shoot, a 5-round magazine
				// goes into reload after the casing of the fifth shot lands.
				if(num_shoot1 < num_danjia)//弹夹里还有子弹
				{
					x_bullet = 640;
					y_bullet = 400;
					vy_bullet = -30;
					sx_bullet = 100;
					a_bullet = 0;
					up_sniper2 = false;
				}
				else//重新装子弹
				{
					cooling_shoot++;
					if(cooling_shoot >= 25)
					{
						if(ShopView.qiang == 0)
							num_danjia = 5;
						else if(ShopView.qiang == 1)
							num_danjia = 8;
						else if(ShopView.qiang == 2)
							num_danjia = 10;
						else if(ShopView.qiang == 3)
							num_danjia = 12;
						else if(ShopView.qiang == 4)
							num_danjia = 15;
						else if(ShopView.qiang == 5)
							num_danjia = 18;
						num_shoot1 = 0;
						cooling_shoot = 0;
						x_bullet = 640;
						y_bullet = 400;
						vy_bullet = -40;
						sx_bullet = 100;
						a_bullet = 0;
						up_sniper2 = false;
					}
				}
			}
		}
		// Shoot_time counts to 3 after a shot, so the muzzle flash clears and the combo check
		// happens on the fourth logic call after firing.
		if(Shoot_time < 3)
			Shoot_time++;
		else
		{
			is_shoot = false;
			updateLianji();//连击数增加
		}
		// The loss checks and the timer only advance while npcMa.up_win is set. Clearing it stops
		// them after a loss.
		if(SnakeView.npcMa.up_win)
		{
			if(hp <= 0)
			{
				if(MenuView.sound)
					PoolActivity.playPool(3);
				islost = true;
				SnakeView.npcMa.up_win = false;
			}
			if(!iswin && !islost)
			{
				// shijian is a frame counter, and the timer advances every second frame.
				shijian++;
				if(shijian % 2 == 0)
					timer_cur++;
				if(timer_cur >= timer_max)//时间已经跑完
				{
					timer_cur = 0;
					islost = true;
					SnakeView.npcMa.up_win = false;
				}
			}
		}
		//游戏结束后等待一段时间再显示结束界面
		if(iswin || islost)
		{
			if(PoolActivity.music2 != null)
			PoolActivity.music2.pause();
			is_sniper = false;
			wl_t++;
			if(wl_t >= 20)
			{
				wl_t = 0;
				ready = true;
			}
		}

		if (ready) 
		{
			// is_advertising lets message 4 go to the handler only once, and only on a win.
			if(is_advertising)
			{
				if(iswin)
				{
					Message m = new Message();
					m.what = 4;
					MySurfaceView.activity.handler.sendMessage(m);
				}
				is_advertising = false;
			}
			win.logic();
		}
		if(injured)//是否被怪兽攻陷了
		{
			alpha -= alpha_v;//alpha淡化
			alpha_v -= 0.3f;
			if(alpha_v <= 5)
				alpha_v = 5;
			if(alpha <= 0)
			{
				injured = false;
				alpha = 255;
			}
		}
		// The count goes from 10 down to -1. AllUp ignores scope taps until it reaches 0, which
		// takes 10 frames.
		if(initTime >= 0)
			initTime--;
	}

	private int shijian;

	public void myDraw(Canvas g)
	{
		Paint paint = new Paint();
		if(uistate == UI_PAUSE)//等着返回菜单
		{
			if(!hz_set)//设置状态
			{
				if(MenuView.Language)
				{
					g.drawBitmap(im_ui[13], 250, 60,paint);//暂停
					if(is_cos)//点击继续游戏
						g.drawBitmap(im_ui[14], 345, 145,paint);
					if(is_set)//点击设置
						g.drawBitmap(im_ui[15], 345, 217,paint);
					if(is_menu)//点击返回
						g.drawBitmap(im_ui[16], 345, 293,paint);
				}
				else
				{
					g.drawBitmap(im_ui[23], 250, 60,paint);//暂停
					if(is_cos)//点击继续游戏
						g.drawBitmap(im_ui[24], 345, 145,paint);
					if(is_set)//点击设置
						g.drawBitmap(im_ui[25], 345, 217,paint);
					if(is_menu)//点击返回
						g.drawBitmap(im_ui[26], 345, 293,paint);
				}
			}
			else
				MenuView.set.myDraw(g,paint);
		}
		
		if(injured)//是否被怪兽抓到了
		{
			//设置颜色
			paint.setColor(Color.RED);
			// alpha can fall below 0 for one frame before logic resets it to 255.
			paint.setAlpha((int)alpha);
			g.drawRect(0, 0, 800, 480, paint);
			paint.reset();
		}

		if(uistate == UI_SNIPER)//狙击状态
		{
			//边上线条
			g.drawRect(0, 0, 800, 20, paint);
			g.drawRect(0, 460, 800, 480, paint);
			g.drawRect(0, 0, 20, 480,paint);
			g.drawRect(760, 0, 800, 480,paint);
			//瞄准镜
			g.drawBitmap(im_ui[ShopView.qiang], x_sniper, y_sniper,paint);
			if(is_speend)//加速动画
				g.drawBitmap(im_ui_speend[ShopView.qiang], x_sniper, y_sniper,paint);

			//能量条
			g.drawBitmap(im_ui[9], 100, 346,paint);
			g.save();//切函数
			// Clipping the fill image to h_speend pixels wide makes the bar shrink and grow
			// without scaling the bitmap.
			g.clipRect(100, 352, 100 + h_speend, 370);
			g.drawBitmap(im_ui[10], 100, 352,paint);
			g.restore();

			//按钮
			g.drawBitmap(im_ui[7], 0, 346,paint);
			g.drawBitmap(im_ui[8], 632, 346,paint);
			if(is_speend)
				g.drawBitmap(im_ui[11], 28, 392,paint);
			if(is_shoot)//闪光
			{
				g.drawBitmap(im_ui[12], 718, 390,paint);
			}
	        if(!up_sniper2)
				g.drawBitmap(im_ui[19], 630, 400,paint);
	        else
	        {
	    		// Translates to the casing's position, then rotates it about its own centre, so it
	    		// spins in place as it moves.
	    		Matrix bulletm = new Matrix();
	    		bulletm.postTranslate(x_bullet, y_bullet);
	    		bulletm.postRotate(a_bullet,x_bullet + im_ui[18].getWidth() / 2,y_bullet + im_ui[18].getHeight() / 2);
	    		g.drawBitmap(im_ui[18], bulletm, paint);
	        }
		}
		//中国
		if(MenuView.Language)
			g.drawBitmap(im_ui[6], 0, 0,paint);
		else
			g.drawBitmap(im_ui[21], 0, 0,paint);
		
		//显示菜单
		if(is_caidna)
		{
			if(MenuView.Language)
				g.drawBitmap(im_ui[17], 98, 8,paint);
			else
				g.drawBitmap(im_ui[22], 93, 6,paint);
		}

		
		Utils.drawNumber(g, num2, jifen, 140, 48, 10);//分数
		// Remaining time is shown in units of 13 timer ticks. For example, with timer_max 1950 and
		// timer_cur 650, it shows 100.
		Utils.drawNumber(g, num1, (timer_max-timer_cur)/13, 193, -1, 13);//剩余时间
		//血量
		g.drawBitmap(im_xue[0], 10, 110,paint);
		// Health is drawn as stacked pips growing upward from y 244. Values outside 1 to 6,
		// including 0, draw only the frame.
		switch(hp)
		{
		case 1:
			g.drawBitmap(im_xue[6], 13, 244,paint);
			break;
		case 2:
			g.drawBitmap(im_xue[5], 13, 223,paint);
			g.drawBitmap(im_xue[6], 13, 244,paint);
			break;
		case 3:
			g.drawBitmap(im_xue[4], 13, 200,paint);
			g.drawBitmap(im_xue[5], 13, 223,paint);
			g.drawBitmap(im_xue[6], 13, 244,paint);
			break;
		case 4:
			g.drawBitmap(im_xue[3], 13, 177,paint);
			g.drawBitmap(im_xue[4], 13, 200,paint);
			g.drawBitmap(im_xue[5], 13, 223,paint);
			g.drawBitmap(im_xue[6], 13, 244,paint);
			break;
		case 5:
			g.drawBitmap(im_xue[2], 13, 154,paint);
			g.drawBitmap(im_xue[3], 13, 177,paint);
			g.drawBitmap(im_xue[4], 13, 200,paint);
			g.drawBitmap(im_xue[5], 13, 223,paint);
			g.drawBitmap(im_xue[6], 13, 244,paint);
			break;
		case 6:
			g.drawBitmap(im_xue[1], 13, 131,paint);
			g.drawBitmap(im_xue[2], 13, 154,paint);
			g.drawBitmap(im_xue[3], 13, 177,paint);
			g.drawBitmap(im_xue[4], 13, 200,paint);
			g.drawBitmap(im_xue[5], 13, 223,paint);
			g.drawBitmap(im_xue[6], 13, 244,paint);
			break;
		}
	    if(MenuView.Model == 1)
	    {
			Utils.drawNumber(g, num1, ChooseView.big_level, 12, 26, 0);//难度+关卡
			g.drawBitmap(im_ui[20], 35, 40,paint);//杠杆
			Utils.drawNumber(g, num1, ChooseView.small_level, 50, 26, 0);//难度+关卡
	    }
		//结束界面
		if(iswin || islost)
			win.myDraw(g);
	}

	public boolean onDown(MotionEvent event)
	{
		reset = false;
		int action = event.getAction(); 
		// Maps device pixels into the design space of R_down. It scales by KF_SW/SCREEN_WIDTH on x
		// and KF_SH/SCREEN_HEIGHT on y, so the hit areas stay the same on any screen size.
		float x = MySurfaceView.KF_SW * event.getX() / MySurfaceView.SCREEN_WIDTH;
		float y = MySurfaceView.KF_SH * event.getY() / MySurfaceView.SCREEN_HEIGHT;
		switch (action) 
		{
			case MotionEvent.ACTION_UP:
				my_AllUp();//狙击手状态下
				AllUp(x,y);
				break;
			default:
				firstDwon(x, y, event);
				break;
		}
		return true;
	}

}
