/*
 * Abstract base for the sniper-game enemies. It holds the position, scale, frame, state code and
 * three hit rectangles that each subclass's logic() updates once per tick and its myDraw() then
 * reads. The state codes below drive the subclasses' switch statements. create(id) places a new
 * enemy: it picks the SnakeView.npcMa site method that matches ChooseView.big_level and
 * small_level and passes it the slot id. Subclasses call it from their respawn state after finding
 * a free slot in SnakeView.npcMa.weizhi.
 */
package com.sr.DeathSniper02.NPC;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.View.ChooseView;

import java.util.Random;

public abstract class NPC
{
	/**
	 * r is the draw scale: the subclasses scale the bitmap by r in the plain view and by r * 2 in
	 * the sniper view.
	 */
	public float x, y, r;// 绘制坐标，坐标，半径
	public float w, h;// 宽度，高度
	/**
	 * Base position; while visible, logic() recomputes x and y from cx and cy every tick.
	 */
	public float cx, cy;// 初始绘制坐标

	public Bitmap im[];// 内存图片
	/**
	 * Slot index 0 to 9, rolled in the N_TIMER state, checked against SnakeView.npcMa.weizhi and
	 * passed to create.
	 */
	public int id;// 临时起点num
	/**
	 * Three rectangles stacked top to bottom, rebuilt by logic() in the sniper view and replaced
	 * with empty rects while hidden.
	 */
	public RectF R_ishit[];// 碰撞区域
	public int jilv;// 移动几率
	public Random random = new Random();// 随机数
	public int timer;

	public static final byte N_STAND = 1;// 站立状态
	public static final byte N_DIE = 3;// 死亡状态
	public static final byte N_SPORTS = 4;// spot运动
	public static final byte N_ATTACK = 5;// 攻击状态
	public static final byte N_TIMER = 8;// 页面不在当前
	public static final byte N_SOMOEONE = 16;// 查询中
	public static final byte N_FANJI = 9;// 反击状态
	public static final byte N_APPEAR = 18;// 出现状态
	public static final byte SIWANG = N_DIE;// 死亡状态
	/**
	 * Equals N_ATTACK + 6 (5 + 6 = 11), the case label the subclasses use for the one-tick switch
	 * into N_DIE.
	 */
	public static final byte Player_Die = 11;// 被玩家击中
	public static final byte DAI = 20;// 等待出现
	public static final byte SHANG = 21;// 上场状态
	public static final byte ATK = 22;// 攻击状态
	public static final byte HUIFU = 23;// 恢复等待
	public static final byte ChuangJian = 24;// 重新创建
	public static final byte LIANXU = 25;// 连续攻击
	public byte npcstate;// 状态
	/**
	 * fi indexes im; fi_t counts ticks so that fi steps only every few ticks.
	 */
	public int fi, fi_t;// 帧坐标，帧计时
	public int atk;// 攻击随机数
	public int inatk;// 进攻随机数
	public boolean is_xianshi;// 显示
	public boolean isdie;// 死亡
	/**
	 * Read when death starts: 1 passes 1 to SnakeView.txm.create, 2 or 3 pass 2, any other value
	 * creates nothing.
	 */
	public int issiwang;// 死亡几率
	public int t;
	/**
	 * Slot this NPC holds in SnakeView.npcMa.weizhi; set back to 0 when the NPC respawns in
	 * another slot.
	 */
	public int wz;// 位置
	/**
	 * Starts at 255 and drops by 20 per tick once the last death frame is reached; at 10 or less
	 * the NPC hides.
	 */
	public int alpha;// 透明度
	public boolean isXue;// 血
	public float hp;// 血量

	/**
	 * -1 means no blood effect; each death tick increments it, and it is drawn only while below
	 * TXManager.xue_Eff.length - 1.
	 */
	public int xueTime;// 血量时间

	/**
	 * Horizontal offset added to cx; NPC3 moves it while walking.
	 */
	public float vx;

	/**
	 * 创造函数
	 * 
	 * @param id
	 *            标号
	 * 
	 * 
	 * 
	 * **/

	public void create(int id)
	{
		if (ChooseView.big_level == 1)
		{
			switch (ChooseView.small_level)
			{
			case 1:
				SnakeView.npcMa.site1_1(id);

				break;
			case 2:
				SnakeView.npcMa.site1_2(id);
				break;
			case 3:
				SnakeView.npcMa.site1_3(id);
				break;
			case 4:
				SnakeView.npcMa.site1_4(id);
				break;
			case 5:
				SnakeView.npcMa.site1_5(id);
				break;
			case 6:
				SnakeView.npcMa.site1_6(id);
				break;
			default:
				break;
			}

		}
		else if (ChooseView.big_level == 2)
		{
			switch (ChooseView.small_level)
			{
			case 1:
				SnakeView.npcMa.site2_1(id);
				break;
			case 2:
				SnakeView.npcMa.site2_2(id);
				break;
			case 3:
				SnakeView.npcMa.site2_3(id);
				break;
			case 4:
				SnakeView.npcMa.site2_4(id);
				break;
			case 5:
				SnakeView.npcMa.site2_5(id);
				break;
			case 6:
				SnakeView.npcMa.site2_6(id);
				break;
			default:
				break;
			}
		}
		else if (ChooseView.big_level == 3)
		{
			switch (ChooseView.small_level)
			{
			case 1:
				SnakeView.npcMa.site3_1(id);
				break;
			case 2:
				SnakeView.npcMa.site3_2(id);
				break;
			case 3:
				SnakeView.npcMa.site3_3(id);
				break;
			case 4:
				SnakeView.npcMa.site3_4(id);
				break;
			case 5:
				SnakeView.npcMa.site3_5(id);
				break;
			case 6:
				SnakeView.npcMa.site3_6(id);
				break;
			default:
				break;
			}
		}
		else if (ChooseView.big_level == 4)
		{
			switch (ChooseView.small_level)
			{
			case 1:
				SnakeView.npcMa.site4_1(id);
				break;
			case 2:
				SnakeView.npcMa.site4_2(id);
				break;
			case 3:
				SnakeView.npcMa.site4_3(id);
				break;
			case 4:
				SnakeView.npcMa.site4_4(id);
				break;
			case 5:
				SnakeView.npcMa.site4_5(id);
				break;
			case 6:
				SnakeView.npcMa.site4_6(id);
				break;
			default:
				break;
			}
		}
		else if (ChooseView.big_level == 5)
		{
			switch (ChooseView.small_level)
			{
			case 1:
				SnakeView.npcMa.site5_1(id);
				break;
			case 2:
				SnakeView.npcMa.site5_2(id);
				break;
			case 3:
				SnakeView.npcMa.site5_3(id);
				break;
			case 4:
				SnakeView.npcMa.site5_4(id);
				break;
			case 5:
				SnakeView.npcMa.site5_5(id);
				break;
			case 6:
				SnakeView.npcMa.site5_6(id);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 逻辑
	 * */
	public abstract void logic();

	/**
	 * 绘制npc
	 * **/
	public abstract void myDraw(Canvas canvas, Paint paint);
}
