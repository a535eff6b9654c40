/*
 * Runs one enemy that moves sideways, as a per-frame state machine in logic(). From idle it either
 * attacks or walks out and back in LIANXU, shifting its drawn position through vx. It dies with a
 * blood effect and fade, then respawns into a random free slot of SnakeView.npcMa.weizhi. In
 * sniper view, logic() rebuilds three stacked hit boxes, and myDraw() draws at the x, y that
 * logic() last set.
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

public class NPC5 extends NPC{
	
	/**
	 * This field is true while LIANXU walks outward and false while it walks back.
	 */
	boolean isgo;
	public NPC5(Bitmap[] im, float x, float y, float r, int wz) {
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
			m.postTranslate(x-40,y-40 );
		} else {
			m.postScale(r * 2.0f, r * 2.0f);
			m.postTranslate(x-40, y-40);
		}
		c.drawBitmap(TXManager.xue_Eff[xueTime], m, p);
	}
	@Override
	public void logic() {
		if(is_xianshi){
			if(!UiView.is_sniper){
				// vx shifts the drawn position off the anchor, so vx 50 moves it about 39 pixels
				// here and 128 in sniper view.
				x = cx +  0.78125f * vx;
				y = cy ;
			}else {
				x = 1.28f * (cx * 2) + Backgroud_backView.x - Backgroud_backView.SKEWING_X + 1.28f *vx * 2;
				y = 10 + (1.28125f * (cy * 2) + Backgroud_backView.y - Backgroud_backView.SKEWING_Y);
				// The three boxes span 180 units across, stacked at 0 to 40, 45 to 110 and 120 to
				// 240, scaled like the drawing.
				R_ishit[0] = new RectF(x + 0 * r * 2, y + 0 * r * 2, x + 180 * r * 2, y + 40 * r * 2);
				R_ishit[1] = new RectF(x + 0 * r * 2, y + 45 * r * 2, x + 180 * r * 2, y + 110 * r * 2);
				R_ishit[2] = new RectF(x + 0 * r * 2, y + 120 * r * 2, x + 180 * r * 2, y + 240 * r * 2);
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
				fi = 0;
				npcstate = SHANG;
			}
			break;
		case SHANG:
			t++;
			
			if(t % 60 == 0){
				t = 0;
				isgo = true;
				// Every 60 frames the idle state always ends: rolls of 0 to 29 attack and the
				// other 70 in 100 start a walk on frame 2.
				inatk = Math.abs(random.nextInt() % 100);
				if(inatk < 30){
					fi = 1;
					npcstate = ATK;
				}else{
					fi = 2;
					isgo = true;
					npcstate = LIANXU;
				}
				
			}
			break;
		case SIWANG:
			fi_t++;
			xueTime++;
			if(fi_t%2==0){
				fi++;
			}
			// The death frames run from index 7 to 10, one step every 2 frames, and then the
			// sprite fades out.
			if(fi>=10){
				fi =10;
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
			t++;
			if(t%20 == 0){
				atk = Math.abs(random.nextInt() % 100);
				// Only 92 to 99 hit (8 in 100).
				if (atk > 91) {
					if(MenuView.sound){
						PoolActivity.playPool(4);
					}
					UiView.hp--;
					System.out.println("打中了  我是5555555555555555");
					UiView.injured = true;
				} else {
					if(MenuView.sound){
						PoolActivity.playPool(5);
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
			// This state lasts one frame, entering the death frames at index 7.
			fi = 7;
			if (issiwang == 1) {
				SnakeView.txm.create(1);
			}else if(issiwang == 2){
				SnakeView.txm.create(2);
			}else if(issiwang ==3){
				SnakeView.txm.create(2);
			}
			break;
		case LIANXU:
			// Outward, the sprite cycles frames 2 to 5 and adds 5 to vx every 6 frames. Sixty
			// frames hold exactly ten multiples of 6, so each phase moves vx by 50.
			if(isgo){
				fi_t++;
				if(fi_t%6==0){
					fi++;
					vx +=5;
				}
				if(fi>=6){
					fi = 2;
				}
				t++;
				if(t >= 60){
					t = 0;
					fi = 11;
					isgo = false;
				}
			}else{
				// Going back uses frames 11 to 14 and subtracts 5, so vx returns to where the walk
				// started.
				fi_t++;
				if(fi_t%6==0){
					fi++;
					vx-=5;
				}
				if(fi>=15){
					fi = 11;
				}
				t++;
				if(t >= 60){
					t = 0;
					jilv = Math.abs(random.nextInt() % 100);
					// After the return, 70 in 100 rolls walk again and the rest attack.
					if(jilv < 70){
						fi = 2;
						isgo = true;
						npcstate = LIANXU;
					}else{
						npcstate = ATK;
						fi = 1;
					}
				}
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
			p.setAlpha(alpha);
			c.drawBitmap(im[fi], m, p);
			if (xueTime > -1 && xueTime < TXManager.xue_Eff.length - 1) {
				drawHp(c, p, m);
			}
			p.reset();
		}
	}
}
