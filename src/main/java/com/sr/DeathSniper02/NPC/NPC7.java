/*
 * Runs one on-screen enemy as a per-frame state machine and draws it. logic() moves it through
 * appearing, standing, attacking, counterattacking, dying, waiting and respawning. myDraw() paints
 * im[fi] with the current alpha and, while dying, a blood overlay. While the enemy is visible, its
 * position and its three hit boxes are recomputed each frame from the anchor (cx, cy), and they
 * differ depending on whether the scope is open. Damage is applied on the first logic() call after
 * npcstate becomes Player_Die, and the code reads and writes shared static state such as
 * UiView.hp, NPCManager counters and SnakeView.npcMa slot occupancy.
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
import com.sr.DeathSniper02.View.ShopView;
import com.sr.DeathSniper02.View.UiView;

public class NPC7 extends NPC{
	
	/**
	 * The starting hp of 2 means one hit kills when ShopView.qiang is 3, 4 or 5 (2-2=0), and two
	 * hits are needed otherwise.
	 */
	public NPC7(Bitmap[] im,float x,float y,float r,int wz){
		 this.im=im;
		 this.x=x;
		 this.y=y;
		 this.cx = x;
		 this.cy = y;
		 this.r=r;
		 fi=0; 
		 this.wz=wz;
		 hp=2;
		 // Filled with empty rectangles so that code reading R_ishit never sees null before
		 // logic() first assigns it.
		 R_ishit=new RectF[3];
		 for(int i=0;i<R_ishit.length;i++){
			 R_ishit[i]=new RectF();
		 }
		 // Size is read from the first frame only, so every frame in im is expected to share it.
		 w=im[0].getWidth();
		 h=im[0].getHeight();
		 npcstate=N_APPEAR;//刚开始
		 is_xianshi=false;
		 alpha=255;
		 // -1 means no blood overlay; N_DIE increments it each tick.
		 xueTime = -1;
	}
	/**
	 * Reuses the caller's matrix: reset drops the body transform, then the overlay is scaled like
	 * the body and shifted 40 pixels up and left of it.
	 */
	public void drawHp(Canvas canvas, Paint paint,Matrix m) {
		m.reset();
		if (!UiView.is_sniper) {
			m.postScale(r, r);
			m.postTranslate(x-40, y-40);
		} else {
			
			m.postScale(2*r, 2*r);
			m.postTranslate(x-40, y-40);
		}
		canvas.drawBitmap(TXManager.xue_Eff[xueTime], m, paint);
	}
	@Override
	public void logic(){
		if(is_xianshi){
			if(!UiView.is_sniper){//没开镜			
			 x=cx;
			 y=cy;	
			}else{//开镜		
				// The scoped view maps the anchor through the background offset at a doubled 1.28
				// scale; for example, cx=100 with Backgroud_backView.x equal to SKEWING_X gives
				// x=256.
				x=1.28f*(cx*2)+Backgroud_backView.x-Backgroud_backView.SKEWING_X;
				 y=1.28125f*(cy*2)+Backgroud_backView.y-Backgroud_backView.SKEWING_Y+20*1.28125f;	
				// Three stacked boxes share one column; with r=0.5 the factor 2*r is 1, so the
				// first box spans x+110..x+195 and y+105..y+135, and the next two continue down to
				// y+210 and y+360.
				R_ishit[0]=new RectF(x+110*2*r,y+105*2*r,x+195*2*r,y+135*2*r);	
				R_ishit[1]=new RectF(x+110*2*r,y+135*2*r,x+195*2*r,y+210*2*r);	
				R_ishit[2]=new RectF(x+110*2*r,y+210*2*r,x+195*2*r,y+360*2*r);	
			}
		}else{
			// While hidden, the boxes collapse to zero size so nothing can be hit.
			R_ishit[0]=new RectF(0,0,0,0);	
			R_ishit[1]=new RectF(0,0,0,0);
			R_ishit[2]=new RectF(0,0,0,0);	
		}
	 
			switch(npcstate){
			case N_STAND://正常状态
				fi=0;
				t++;
				// inatk is 0..99, so 29 of 100 values (71..99) start an attack; otherwise t=1
				// makes the next roll come 79 ticks later.
				if(t%80==0){
					inatk=Math.abs(random.nextInt()%100);
					if(inatk>70){//大ＮＰＣ攻击
						t=0;
						npcstate=N_ATTACK;
					}else{//什么也不干					
						t=1;
					}
				}
				break;
				case N_DIE://被攻击状态
					 t++;
					 xueTime++;
					 if(t%2==0){
						 fi++;
					 }
					 // After the last frame, alpha drops 20 per tick; from 255 it takes 13 ticks
					 // to reach -5, at which point the enemy is hidden.
					 if(fi>=im.length){
						 fi=im.length-1;
						 alpha-=20;//颜色越来越浅
						  if(alpha<=10){
							  is_xianshi=false;						 
							  if(!SnakeView.npcMa.ismax){//没有死光							  
							  npcstate=N_TIMER;//等待
							  }else{
								  isdie=true;
							  }	
						  }	 
					 }
					 break;

				case N_ATTACK:	
					 fi=2;
					 t++;
					 // After 20 ticks on frame 2, rolls of 92..99 (8 of 100) cost the player one
					 // hp with sound 4; a miss plays sound 5, and both return to standing.
					 if(t%20==0){
					 atk= Math.abs(random.nextInt()%100);
					 if(atk>91){
						 if(MenuView.sound)PoolActivity.playPool(4);
						 UiView.hp=UiView.hp-1;
						 System.out.println("打中了  我是77777777777777777777777");
						 UiView.injured=true;
					 }else{
						 if(MenuView.sound)PoolActivity.playPool(5);
					 }								 
					 t=0;	
					 npcstate=N_STAND;
					 }
					break;
				case N_TIMER://死亡等待	
					 timer++;
					 // Every 180 ticks, if npcMa.ismax is false, a slot id of 0..9 is drawn for
					 // the respawn.
					 if(timer%180==0){//////wait等待180的时候 复活状态
						 timer=0;
						 if(!SnakeView.npcMa.ismax){//没有死光
						 id=Math.abs(random.nextInt()%10);
						 npcstate=N_SOMOEONE;
						 }
					 }
					break;
				case N_FANJI://反击
					 
					 // Frames advance one per tick from 3 up to 7, then after 10 ticks a roll of
					 // 11..20 (10 of 100) costs the player one hp before the enemy returns to
					 // standing.
					 fi++;
					 if(fi>=7){
						 fi=7;
						 t++;
						 if(t%10==0){
							 atk= Math.abs(random.nextInt()%100);					 
							 if(atk>10&&atk<21){							 
								 UiView.hp=UiView.hp-1;
								 System.out.println("打中了  我是7777777777777777777777");
								 UiView.injured=true;
							 }							 
							 t=0;	
							 npcstate=N_STAND;
						 }
					 }						 
					
					 
					break;
				case Player_Die:
					//受到攻击
					if(ShopView.qiang==3||ShopView.qiang==4||ShopView.qiang==5){
						hp=hp-2;
					}else{
						hp=hp-1;
					}
					if(hp>0){   
					 //进入反击状态
					 npcstate=N_FANJI;
					 System.out.println("小7进入反击状态");
					 fi=3;//反击的图片开始播放
					 break;
				 }
					
				 //死
					NPCManager.Npc_Die++;
					npcstate=N_DIE;
					NPCManager.isok=true;
					if(MenuView.sound)PoolActivity.playPool(2);
					if(issiwang==1){
						SnakeView.txm.create(1);
					}else if(issiwang==2){
						SnakeView.txm.create(2);
					}else if(issiwang==3){
						SnakeView.txm.create(2);
					}
					fi=8;
					break;
				case N_APPEAR://刚开始
					 t++;
					 // Stays hidden for 10 ticks before becoming visible.
					 if(t>=10){
						is_xianshi=true;
						t=0;
						npcstate=N_STAND;
					 }
					break;	
				case N_SOMOEONE://复活
					// Re-rolls once per tick if the slot is taken; if it is still taken, the state
					// stays and the next tick tries again.
					if(SnakeView.npcMa.weizhi[id]!=0){//随机数不可用
						 id=Math.abs(random.nextInt()%10);
					 } 
				    if(SnakeView.npcMa.weizhi[id]==0){///随机数可用		
				    	 if(!SnakeView.npcMa.ismax){//没有死光							  
				    	  // The replacement is created in slot id before this instance is flagged
				    	  // isdie and its old slot wz is freed.
				    	  create(id);
				    	  isdie=true;
						  SnakeView.npcMa.weizhi[wz]=0;//以前的管理器的占位清除
				    	  }else{
				    		  isdie=true;
				    	  }
					 }
					break;
				default:
					break;
			}		 
	}
	@Override
	public void myDraw(Canvas canvas, Paint paint){
		if(is_xianshi){
			Matrix m=new Matrix();
			if(!UiView.is_sniper){//没开镜
				m.postScale(r,r);
				m.postTranslate(x,y);
			}else{ //开镜
				m.postScale(2*r,2*r);
				m.postTranslate(x,y);
			}
			// Resetting the paint afterwards keeps this alpha from reaching later draws that use
			// the same Paint.
			paint.setAlpha(alpha);
			canvas.drawBitmap(im[fi], m, paint);		
			// The upper bound excludes the last index, so with 10 images only indices 0..8 are
			// drawn.
			if(xueTime > -1&&xueTime<TXManager.xue_Eff.length-1){
				drawHp(canvas, paint, m);
			}
			paint.reset();
		}
	}
}
