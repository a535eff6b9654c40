/*
 * Runs one stationary enemy as a per-frame state machine in logic(): it waits, idles, attacks with
 * a chance of costing the player a hit point, dies with a blood effect and fade, then respawns
 * into a random free slot of SnakeView.npcMa.weizhi. In sniper view, logic() also rebuilds its hit
 * boxes, and myDraw() draws at the x, y that logic() last set.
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

public class NPC6 extends NPC{

	public NPC6(Bitmap[] im, float x, float y, float r, int wz) {
		this.im = im;
		this.x = x;
		this.y = y;
		this.r = r;
		cx = x;
		cy = y;
		fi = 0;
		this.wz =wz;
		R_ishit = new RectF[3];
		for(int i=0;i<R_ishit.length;i++){
			R_ishit[i] = new RectF();
		}
		w =this.im[0].getWidth();
		h =this.im[0].getHeight();
		npcstate = DAI;
		is_xianshi = false;
		alpha = 255;
		xueTime = -1;
	}
	/**
	 * 画血
	 */
	public void drawHp(Canvas c, Paint p, Matrix m) {
		m.reset();
		if (!UiView.is_sniper) {
			m.postScale(r, r);
			// Unlike the other enemy types, the blood offset here scales with r, at 400 * r pixels
			// up and left.
			m.postTranslate(x-400*r,y-400*r );
		} else {
			m.postScale(r * 2.0f, r * 2.0f);
			m.postTranslate(x-400*r, y-400*r);
		}
		c.drawBitmap(TXManager.xue_Eff[xueTime], m, p);
	}
	@Override
	public void logic() {
		if(is_xianshi){
			if(!UiView.is_sniper){
				x = cx;
				y = cy ;
			}else {
				// The zoom maps the anchor to 2.56 times its value plus the background scroll,
				// with no extra vertical shift.
				x = 1.28f * (cx * 2) + Backgroud_backView.x - Backgroud_backView.SKEWING_X ;
				y = 1.28125f * (cy * 2) + Backgroud_backView.y - Backgroud_backView.SKEWING_Y;
				R_ishit[0] = new RectF(x + 20 * r * 2, y + 0 * r * 2, x + 60 * r * 2, y + 20 * r * 2);
				// Boxes 1 and 2 cover the same area, from 20 to 70 units down and 85 across.
				R_ishit[1] = new RectF(x + 0 * r * 2, y + 20 * r * 2, x + 85 * r * 2, y + 70 * r * 2);
				R_ishit[2] = new RectF(x + 0 * r * 2, y + 20 * r * 2, x + 85 * r * 2, y + 70 * r * 2);
			}
		}
		else {
			R_ishit[0] = new RectF(0,0,0,0);
			R_ishit[1] = new RectF(0,0,0,0);
			R_ishit[2] = new RectF(0,0,0,0);
		}
		switch (npcstate) {
		case DAI:
			t++;
			if(t>=10){
				is_xianshi = true;
				t =0;
				npcstate = SHANG;
			}
			break;
		case SHANG:
			fi = 0;
			t++;
			if(t % 80 == 0){
				// Every 80 frames the roll attacks on 61 to 99 (39 in 100); otherwise t goes back
				// to 1 and idling continues.
				inatk = Math.abs(random.nextInt() % 100);
				if(inatk > 60){
					t = 0;
					npcstate = ATK;
				}else{
					t = 1;
				}
			}
			break;
		case SIWANG:
			fi_t++;
			xueTime++;
			if(fi_t%2==0){
				fi++;
			}
			// Frames advance every 2 frames, then alpha drops by 20 per frame, so the fade ends
			// after 13 frames.
			if(fi>=im.length){
				fi = im.length - 1;
				alpha-=20;
				if(alpha <=10){
					is_xianshi = false;
					if(!SnakeView.npcMa.ismax){
						npcstate = HUIFU;
					}
					else isdie = true;
				}
			}
			break;
			
		case ATK:
			fi =1;
			t++;
			if(t%20 == 0){
				atk = Math.abs(random.nextInt() % 100);
				// Only 91 to 99 hit (9 in 100), and the enemy then returns to idle.
				if (atk > 90) {
					if(MenuView.sound){
						PoolActivity.playPool(4);
					}
					UiView.hp--;
					System.out.println("打中了  我是小666");
					UiView.injured = true;
				} else {
					if(MenuView.sound){
						PoolActivity.playPool(6);
					}
				}
				t = 0;
				npcstate = SHANG;
			}
			break;
		case HUIFU:
			timer++;
			if (timer % 180 == 0){
				timer = 0;
				if(!SnakeView.npcMa.ismax){
					id = Math.abs(random.nextInt() % 10);
					npcstate = ChuangJian;
				}
				else{
					isdie =true;
				}
			}
			break;
		case ChuangJian:
			// A zero in weizhi marks a free slot, and a taken pick is re-rolled once per frame
			// until a free one turns up.
			if(SnakeView.npcMa.weizhi[id]!=0){
				id = Math.abs(random.nextInt() % 10);
			}
			if(SnakeView.npcMa.weizhi[id]==0){
				if(!SnakeView.npcMa.ismax){
					create(id); 
					isdie = true;
					SnakeView.npcMa.weizhi[wz] = 0;
				}
				else{
					isdie =true;
				}
			}
			break;
		case Player_Die:
			NPCManager.Npc_Die++;
			npcstate =SIWANG;
			NPCManager.isok = true;
			if(MenuView.sound){
				PoolActivity.playPool(2);
			}
			// This state lasts one frame, entering the death frames at index 2 and picking effect
			// 1 for issiwang 1 and effect 2 for 2 or 3.
			fi = 2;
			if (issiwang == 1) {
				SnakeView.txm.create(1);
			}else if(issiwang == 2){
				SnakeView.txm.create(2);
			}else if(issiwang ==3){
				SnakeView.txm.create(2);
			}
			break;
		}
	}
	@Override
	public void myDraw(Canvas c, Paint p) {
		if(is_xianshi){
			Matrix m = new Matrix();
			if(!UiView.is_sniper){
				m.postScale(r, r);
				m.postTranslate(x,y );
			}
			else{
				m.postScale(r * 2.0f, r * 2.0f);
				m.postTranslate(x,y );
			}
			// The alpha carries the death fade, and p.reset() afterwards keeps it from leaking
			// into later draws that share this Paint.
			p.setAlpha(alpha);
			c.drawBitmap(im[fi], m, p);
			if (xueTime > -1 && xueTime < TXManager.xue_Eff.length - 1) {
				drawHp(c, p, m);
			}
			p.reset();
		}
	}
}
