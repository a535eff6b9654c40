/*
 * An enemy with the same appear, stand, shoot, die, wait and respawn cycle as NPC1, with its own
 * tuning. Its death frames step every 4 ticks, 5 shots in 100 hit, a miss plays sound 6, and its
 * hit boxes and sniper-view y offset fit its own image. logic() sets x, y and the rectangles each
 * tick, and myDraw() then draws from those values.
 */
package com.sr.DeathSniper02.NPC;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.Tools.PoolActivity;
import com.sr.DeathSniper02.View.Backgroud_backView;
import com.sr.DeathSniper02.View.MenuView;
import com.sr.DeathSniper02.View.UiView;

public class NPC2 extends NPC
{

	/**
	 * im[0] must exist, since its size fills w and h; the NPC starts hidden until N_APPEAR has run
	 * 10 ticks.
	 */
	public NPC2(Bitmap[] im, float x, float y, float r, int wz)
	{
		this.im = im;
		this.x = x;
		this.y = y;
		this.r = r;
		cx = x;
		cy = y;
		fi = 0;
		this.wz = wz;
		R_ishit = new RectF[3];
		for (int i = 0; i < R_ishit.length; i++)
		{
			R_ishit[i] = new RectF();

		}
		w = this.im[0].getWidth();
		h = this.im[0].getHeight();

		npcstate = N_APPEAR;
		is_xianshi = false;
		alpha = 255;
		xueTime = -1;
	}

	/**
	 * Reuses the caller's matrix after a reset, shifting the blood frame xueTime 40 px up and
	 * left; the caller keeps xueTime in range.
	 */
	public void drawHp(Canvas canvas, Paint paint, Matrix matrix)
	{
		matrix.reset();
		if (!UiView.is_sniper)
		{
			matrix.postScale(r, r);
			matrix.postTranslate(x - 40, y - 40);
		}
		else
		{
			matrix.postScale(r * 2, r * 2);
			matrix.postTranslate(x - 40, y - 40);
		}

		canvas.drawBitmap(TXManager.xue_Eff[xueTime], matrix, paint);

	}

	@Override
	public void logic()
	{
		if (is_xianshi)
		{
			// In the sniper view y gets an extra 5 * 1.28125 * 2 = 12.8125 px beyond the scaled
			// base point.
			if (!UiView.is_sniper)
			{
				x = cx;
				y = cy;
			}
			else
			{
				// 狙击镜下按放大后的背景换算坐标
				x = 1.28f * (cx * 2) + Backgroud_backView.x - Backgroud_backView.SKEWING_X;
				y = 1.28125f * (cy * 2) + Backgroud_backView.y - Backgroud_backView.SKEWING_Y + 5 * 1.28125f * 2;
				// Head, body and legs boxes in image pixels times r * 2; with r = 0.5 the head
				// spans x + 85 to x + 115 and y + 30 to y + 65.
				R_ishit[0] = new RectF(x + 85 * r * 2, y + 30 * r * 2, x + 115 * r * 2, y + 65 * r * 2);
				R_ishit[1] = new RectF(x + 70 * r * 2, y + 70 * r * 2, x + 150 * r * 2, y + 150 * r * 2);
				R_ishit[2] = new RectF(x + 70 * r * 2, y + 150 * r * 2, x + 150 * r * 2, y + 270 * r * 2);
			}

		}
		else
		{
			// Hidden NPCs get empty rects so shots cannot land on them.
			R_ishit[0] = new RectF(0, 0, 0, 0);
			R_ishit[1] = new RectF(0, 0, 0, 0);
			R_ishit[2] = new RectF(0, 0, 0, 0);
		}

		switch (npcstate)
		{
		case N_STAND:
			fi = 0;
			t++;
			// Every 100 ticks, 81 to 99 out of 0 to 99 starts an attack; otherwise t restarts at 1
			// for the next 99-tick wait.
			if (t % 100 == 0)
			{
				inatk = Math.abs(random.nextInt() % 100);
				if (inatk > 80)
				{
					t = 0;

					npcstate = N_ATTACK;
				}
				else
				{
					t = 1;
				}

			}

			break;
		case N_DIE:
			fi_t++;
			xueTime++;
			// Every 4 ticks the death frame advances; xueTime steps each tick for the blood
			// effect.
			if (fi_t % 4 == 0)
			{
				fi++;

			}
			if (fi >= im.length)
			{
				fi = im.length - 1;
				// The last frame stays while alpha drops 20 per tick; after 13 ticks the NPC hides
				// and waits, or ends if ismax is set.
				alpha -= 20;
				if (alpha <= 10)
				{
					is_xianshi = false;
					if (!SnakeView.npcMa.ismax)
					{
						npcstate = N_TIMER;

					}
					else
					{
						isdie = true;
					}
				}
			}

			break;

		case N_TIMER:
			timer++;
			// After 180 hidden ticks it picks a slot 0 to 9 to try, unless ismax ends the NPC.
			if (timer % 180 == 0)
			{
				timer = 0;
				if (SnakeView.npcMa.ismax == false)
				{
					id = Math.abs(random.nextInt() % 10);
					npcstate = N_SOMOEONE;
				}
				else
				{
					isdie = true;
				}

			}

			break;
		case N_SOMOEONE:

			// One re-roll per tick; a still-taken slot keeps the NPC in this state.
			if (SnakeView.npcMa.weizhi[id] != 0)
			{
				id = Math.abs(random.nextInt() % 10);

			}
			if (SnakeView.npcMa.weizhi[id] == 0)
			{
				if (SnakeView.npcMa.ismax == false)
				{
					this.create(id);
					isdie = true;
					SnakeView.npcMa.weizhi[wz] = 0;
				}
				else
				{
					isdie = true;
				}

			}

			break;
		case N_ATTACK:
			fi = 1;
			t++;
			if (t % 20 == 0)
			{
				atk = Math.abs(random.nextInt() % 100);
				// Rolls of 95 to 99 (5 in 100) cost the player one hp and set injured.
				if (atk > 94)
				{
					if (MenuView.sound)
					{
						PoolActivity.playPool(4);
					}

					UiView.hp--;
					UiView.injured = true;
					System.out.println("打中了  我是小2");
				}
				else
				{
					if (MenuView.sound)
					{
						PoolActivity.playPool(6);
					}

				}

				t = 0;
				npcstate = N_STAND;
			}
			break;
		case N_APPEAR:
			t++;
			if (t >= 10)
			{
				is_xianshi = true;

				t = 0;
				npcstate = N_STAND;
			}

			break;
		// One-tick entry to death: counts the kill, plays sound 2 and starts the death frames at
		// 2.
		case N_ATTACK + 6:
			NPCManager.Npc_Die++;
			npcstate = N_DIE;
			NPCManager.isok = true;
			if (MenuView.sound)
			{
				PoolActivity.playPool(2);

			}
			fi = 2;
			if (issiwang == 1)
			{
				SnakeView.txm.create(1);

			}
			else
				if (issiwang == 2)
				{
					SnakeView.txm.create(2);
				}
				else
					if (issiwang == 3)
					{
						SnakeView.txm.create(2);

					}

			break;

		default:
			break;
		}

	}

	@Override
	public void myDraw(Canvas canvas, Paint paint)
	{
		if (is_xianshi)
		{

			Matrix matrix = new Matrix();
			if (!UiView.is_sniper)
			{
				matrix.postScale(r, r);
				matrix.postTranslate(x, y);
			}
			else
			{
				matrix.postScale(r * 2, r * 2);
				matrix.postTranslate(x, y);
			}

			// alpha fades the image, and paint.reset clears it before the next draw.
			paint.setAlpha(alpha);
			canvas.drawBitmap(im[fi], matrix, paint);
			if (xueTime > -1 && xueTime < TXManager.xue_Eff.length - 1)
			{
				drawHp(canvas, paint, matrix);
			}
			paint.reset();
		}

	}

}
