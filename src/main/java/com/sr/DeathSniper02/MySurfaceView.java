/*
 * Runs the game on a SurfaceView with two loops. The render thread (run) shows an 800x480
 * offscreen bitmap on the screen and repaints it. Thread_Logic advances whichever state the static
 * gameState selects. Both loops dispatch on gameState to paired deal and draw methods, and both
 * stop once isRunning turns false. Touches are routed by the same state to the menu, the play view
 * or the lock slider. Other classes can read and change the static fields such as gameState,
 * ismove and isPause directly. init registers the surface callback, and surfaceCreated then starts
 * both threads.
 */
package com.sr.DeathSniper02;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.sr.DeathSniper02.Tools.Utils;
import com.sr.DeathSniper02.View.MenuView;
import com.sr.DeathSniper02.View.UiView;

/*****************************************************************
 * 这是负责管理游戏的样的一个类，调度各个界面的绘画技术
 *******************************************************************/
public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable
{
	public static Activity context;// 上下文结构
	private SurfaceHolder holder; // 声明SurfaceHolder对象
	private Thread thread; // 声明Thread对象
	// 游戏状态: 1准备 3主界面 4游戏中 7退出 16结束 21下一关 37锁屏
	public static byte gameState;
	public static int SCREEN_WIDTH;// 手机屏幕宽度
	public static int SCREEN_HEIGHT;// 手机屏幕高
	public static volatile boolean ismove = true; // 处理物体移动
	public static boolean isCome = true; // 睡睡眠
	public static volatile boolean isPause = false; // 判断游戏是否正在暂停中
	public static boolean isTuchLock = false;// 触碰锁屏解锁
	public static boolean isBack = true;// 判断图层是否需要
	public static String able;// 系统地区代码
	public static final int KF_SW = 800;
	public static final int KF_SH = 480;// 判断屏幕尺寸的
	public static int SLEEP_TIME = 40;
	public static int KeyBrckTime;
	public static MainActivity activity ;
	Bitmap buf;
	Canvas buf_g;
	private boolean isRunning; // 负责判断时候在运行
	private Bitmap bmLock; // 负责锁屏显示游戏实力
	private float BMlockY;// 负责解锁的

	public static SnakeView sv; // 负责管理游戏
	public static MenuView mn; // 声明主界面

	/**
	 * Clears buf with a default Paint, which is opaque black, then draws the current state's
	 * screen onto buf_g. GS_GAMEOVER has no case here, so in that state only the clear and
	 * drawChange run.
	 */
	protected void paint()
	{
		Paint mPaint = new Paint();
		buf_g.drawRect(0.0f, 0.0f, KF_SW, KF_SH, mPaint);
		switch (MySurfaceView.gameState)
		{
		case GameState.GS_INIT:
			drawInit(buf_g);
			break;
		case GameState.GS_MAIN:
			drawMain(buf_g);
			break;
		case GameState.GS_EXITGAME:
			drawExitGame(buf_g);
			break;
		case GameState.GS_PLAY:
			drawPlay(buf_g);
			break;
		case GameState.GS_NEXT:
			drawNext(buf_g);
			break;
		case GameState.GS_LOCK:
			drawLock(buf_g);
			break;
		}
		drawChange(buf_g);
	}

	// 初始化操作
	public void init(Display d)
	{
		holder = this.getHolder();
		holder.addCallback(this);
		// 屏幕长与宽
		SCREEN_WIDTH = d.getWidth();
		SCREEN_HEIGHT = d.getHeight();

		BMlockY = 0;
		isTuchLock = false;
		// The buffer is fixed at the design size whatever the device is; draw() stretches it over
		// SCREEN_WIDTH by SCREEN_HEIGHT.
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);

		able = getResources().getConfiguration().locale.getCountry();
		mn = new MenuView(context);
		sv = new SnakeView(context);	
	}

	/**
	 * The logic loop, running beside the render thread and sharing gameState with it.
	 */
	private final Thread Thread_Logic = new Thread()
	{
		public void run()
		{
			while (MySurfaceView.this.isRunning)
			{
				long start = System.currentTimeMillis();
				// While moving is off or the game is paused, this loop skips both the work and the
				// sleep and checks again at once.
				if (MySurfaceView.ismove && !isPause)
				{
					MySurfaceView.this.dealChange();
					switch (MySurfaceView.gameState)
					{
					case GameState.GS_INIT:
						MySurfaceView.this.dealInit();
						break;
					case GameState.GS_MAIN:
						MySurfaceView.this.dealMain();
						break;
					case GameState.GS_EXITGAME:
						MySurfaceView.this.dealExitGame();
						break;
					case GameState.GS_PLAY:
						MySurfaceView.this.dealPlay();
						break;
					case GameState.GS_NEXT:
						MySurfaceView.this.dealNext();
						break;
					case GameState.GS_GAMEOVER:
						MySurfaceView.this.dealGameOver();
						break;
					case GameState.GS_LOCK:
						MySurfaceView.this.dealLock();
						break;
					default:
						break;
					}

					long end = System.currentTimeMillis();

					// Pads each tick to SLEEP_TIME: a tick that took 15 ms sleeps 25 ms, and one
					// that took over 40 ms does not sleep.
					long sleepTime = SLEEP_TIME - (end - start);
					if (sleepTime > 0)
					{
						MySurfaceView.this.sleep(sleepTime);
					}
				}
			}
		}
	};

	PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	// 画面管理
	public MySurfaceView(Activity context, Display display,MainActivity activity)
	{
		super(context);
		// context must be set before init, because init passes it to MenuView and SnakeView.
		this.context = context;
		this.setKeepScreenOn(true);
		init(display);
		this.activity = activity;
	}

	public void startThread()
	{
		// The guard keeps Thread_Logic from being started twice, which Thread.start would reject
		// with IllegalThreadStateException.
		if (thread == null)
		{
			thread = new Thread(this);
			isRunning = true;
			// Starting in GS_MAIN means dealInit is bypassed on this path.
			gameState = GameState.GS_MAIN;
			thread.start();
			Thread_Logic.start();
		}
	}

	void dealInit()
	{
		gameState = GameState.GS_MAIN;
	}

	void dealMain()
	{

		if (mn != null)
			mn.logic();
	}

	// 按下屏幕执行的操作
	public boolean onTouchEvent(MotionEvent event)
	{
		lister(event);
		return true;
	}

	// 监听按下屏幕的监听器
	public void lister(MotionEvent event)
	{
		switch (gameState)
		{
		case GameState.GS_GAMEOVER:
			break;
		case GameState.GS_PLAY:
			if (sv != null)
			{
				sv.onDown(event);
			}
			break;
		case GameState.GS_MAIN:
			mn.onDown(event);
			break;
		case GameState.GS_NEXT:
			break;
		case GameState.GS_LOCK:
			if (!isTuchLock)
				lockDown(event);
			break;
		}
	}

	public void sleep(long s)
	{
		try
		{
			Thread.sleep(s);
		} catch (InterruptedException e)
		{
			Toast.makeText(context, "线程出现问题了", Toast.LENGTH_SHORT).show();
		}
	}

	void drawInit(Canvas c)
	{
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{
	}

	public void surfaceCreated(SurfaceHolder holder)
	{
		System.out.println("创建sf");
		this.startThread();
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{

		System.out.println("推出游戏释放资源了.....");
	}

	public void clearResource()
	{
		gameState = GameState.GS_EXITGAME;
		if (!context.isFinishing())
		{
			context.finish();
		}
		context = null;
		sv = null;
		mn = null;
		System.gc();

		System.exit(0);
	}

	void dealPlay()
	{
		if (sv != null)
		{
			sv.logic();
			// Counts play ticks up to 20 and then holds at 20.
			if(KeyBrckTime < 20)
				KeyBrckTime++;
		}
	}

	// 处理改变场景的方法
	void dealChange()
	{
	}

	public void draw()
	{
		Canvas canvas = holder.lockCanvas();
		if (canvas != null)
		{
			canvas.save();
			canvas.drawColor(Color.BLACK);
			canvas.setDrawFilter(pfd);
			// Stretches the 800x480 buffer over the full screen.
			Rect dst = new Rect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
			canvas.drawBitmap(buf, null, dst, new Paint());
			// Integer division: a 1280-wide screen gives 1, and a 480-wide one gives 0.
			int sx = SCREEN_WIDTH / KF_SW;
			int sy = SCREEN_HEIGHT / KF_SH;
			canvas.scale(sx, sy);
			// paint() draws into buf, not into this canvas, so what it draws reaches the screen on
			// the next draw call.
			paint();
			canvas.restore();
			// 把在缓冲图片上画的结果同步到屏幕上

			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void run()
	{
		while (isRunning)
		{
			long start = System.currentTimeMillis();
			if (MySurfaceView.ismove)
			{
				draw();
				long end = System.currentTimeMillis();
				long sleepTime = SLEEP_TIME - (end - start);
				// Sleeps only while isCome is true. The flag is cleared after the first sleep, so
				// later frames draw back to back unless isCome is set again.
				if (sleepTime > 0 && isCome)
				{

					sleep(sleepTime);
					isCome = false;
					System.out.println("画笔休眠一下");
				}
			}
		}
	}

	public void setMoving(boolean b)
	{
		ismove = b;
	}

	public boolean isMoving()
	{
		return ismove;
	}

	void drawPlay(Canvas c)
	{
		if (sv != null)
			sv.myDraw(c);
		// The win or lose panel is drawn over the play view.
		if (UiView.iswin || UiView.islost)
		{
			SnakeView.uiview.win.myDraw(c);
		}

	}

	void drawMain(Canvas c)
	{
		if (mn != null)
			mn.myDraw(c);
	}

	void dealExitGame()
	{
		// Ends both loops before clearResource finishes the activity and exits the process.
		MySurfaceView.this.isRunning = false;
		clearResource();
	}

	void dealGameOver()
	{
	}

	void dealNext()
	{		
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY)
	{
		return false;
	}

	private void drawNext(Canvas g)
	{
	}

	private void drawLock(Canvas g)
	{

		// Draws the lock image shifted down by BMlockY, which dealLock advances.
		g.drawBitmap(bmLock, 0, BMlockY, Utils.p);
	}

	void drawExitGame(Canvas c)
	{

	}

	void drawChange(Canvas c)
	{
	}

	private void lockDown(MotionEvent event)
	{
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN)
		{

			// This only records the touch; the logic thread does the sliding in dealLock.
			isTuchLock = true;
		}
	}

	private void dealLock()
	{

		if (isTuchLock)
		{
			// At 50 per tick the image reaches 450 on the ninth tick, about 360 ms at the 40 ms
			// tick minimum. It then turns moving back on, returns to the main menu and resets the
			// slider.
			BMlockY += 50;
			if (BMlockY >= 450)
			{
				setMoving(true);

				gameState = GameState.GS_MAIN;

				BMlockY = 0;
				isTuchLock = false;
			}
		}
	}

}
