/*
 * Keeps a fixed pool of short-lived screen effects: kill and combo text, a fading exploding-head
 * image and the combo number. create(type) places a new effect in the first empty slot of the
 * static tx array. logic() advances every live effect and empties its slot once isdie is set, and
 * myDraw() paints the rest. The constructor also loads the bitmaps, including the static xue_Eff
 * blood sequence that NPC7 draws, so it must run before either is used.
 */
package com.sr.DeathSniper02.NPC;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.Tools.Utils;
import com.sr.DeathSniper02.View.MenuView;

public class TXManager {
	/**
	 * Static, so constructing a new TXManager replaces the pool for every user; its size is fixed
	 * by num.
	 */
	public static TX[] tx;
	public Bitmap[] im_tx;//特效管理器
	public Bitmap[] im_num;
	public static Bitmap[] xue_Eff;
	public TXManager(Context cxt,int num){
		tx=new TX[num];
		init_Image(cxt);
	}
	
	private void init_Image(Context cxt) {
		// Indices 3..5 are the English versions of 0..2 and are chosen when MenuView.Language is
		// false.
		im_tx=new Bitmap[7];
		im_tx[0]= Utils.getTosdcardImage(cxt,R.drawable.tx1);
		im_tx[1]= Utils.getTosdcardImage(cxt,R.drawable.tx2);
		im_tx[2]= Utils.getTosdcardImage(cxt,R.drawable.tx4);
		im_tx[3]= Utils.getTosdcardImage(cxt,R.drawable.tx_1);
		im_tx[4]= Utils.getTosdcardImage(cxt,R.drawable.tx_2);
		im_tx[5]= Utils.getTosdcardImage(cxt,R.drawable.tx_4);
		im_tx[6]=Utils.getTosdcardImage(cxt,R.drawable.baobao1);
		
		im_num=new Bitmap[10];		
		im_num[0]= Utils.getTosdcardImage(cxt,R.drawable.shuzi0);
		im_num[1]= Utils.getTosdcardImage(cxt,R.drawable.shuzi1);
		im_num[2]= Utils.getTosdcardImage(cxt,R.drawable.shuzi2);
		im_num[3]= Utils.getTosdcardImage(cxt,R.drawable.shuzi3);
		im_num[4]= Utils.getTosdcardImage(cxt,R.drawable.shuzi4);
		im_num[5]= Utils.getTosdcardImage(cxt,R.drawable.shuzi5);
		im_num[6]= Utils.getTosdcardImage(cxt,R.drawable.shuzi6);
		im_num[7]= Utils.getTosdcardImage(cxt,R.drawable.shuzi7);
		im_num[8]= Utils.getTosdcardImage(cxt,R.drawable.shuzi8);
		im_num[9]= Utils.getTosdcardImage(cxt,R.drawable.shuzi9);
		
		xue_Eff = new Bitmap[10];
		xue_Eff[0] = Utils.getTosdcardImage(cxt, R.drawable.x1);
		xue_Eff[1] = Utils.getTosdcardImage(cxt, R.drawable.x2);
		xue_Eff[2] = Utils.getTosdcardImage(cxt, R.drawable.x3);
		// Ten indices over eight images: 3 and 4, and 5 and 6, share a bitmap, so those images
		// stay up for two consecutive indices.
		xue_Eff[3] = xue_Eff[4] = Utils.getTosdcardImage(cxt, R.drawable.x4);
		xue_Eff[5] = xue_Eff[6] = Utils.getTosdcardImage(cxt, R.drawable.x5);
		xue_Eff[7] = Utils.getTosdcardImage(cxt, R.drawable.x6);
		xue_Eff[8] = Utils.getTosdcardImage(cxt, R.drawable.x7);
		xue_Eff[9] = Utils.getTosdcardImage(cxt, R.drawable.x8);
	}

	/**
	 * If all slots are full, nothing is created. Types 1 and 3 also call create for 4 or 5, and
	 * because tx[i] is already filled, that extra effect takes the next empty slot.
	 */
	public void create(int type){
		for(int i=0;i<tx.length;i++){
			if(tx[i]==null){
				switch (type) {
				case 1:
					if(MenuView.Language){
					tx[i]=new TX_text(im_tx[0],665,97);
					}else{
						tx[i]=new TX_text(im_tx[3],665,97);//英文的特效
					}
					create(4);
					break;
				case 2:
					if(MenuView.Language){
						tx[i]=new TX_text(im_tx[1],665,97);
						}else{
							tx[i]=new TX_text(im_tx[4],665,97);//英文的特效
						}
					break;
				case 3://连击
					if(MenuView.Language){
						tx[i]=new TX_text(im_tx[2],140,120);
						}else{
							tx[i]=new TX_text(im_tx[5],140,120);//英文的特效	
						}
					create(5);
					break;
				case 4://爆炸头特效
					tx[i]=new TX_explodehead(im_tx[6],315,300);
					break;
				case 5://连击数字
					tx[i]=new TX_num(im_num,60,125);
					break;
				default:
					break;
				}
				// Stops after the first empty slot, so each call adds at most one effect of its
				// own type.
				break;
			}
		}
	}

	
	public void logic(){
		for(int i=0;i<tx.length;i++){
			if(tx[i]!=null){
				tx[i].logic();
				// The slot is cleared in the same pass, so a dead effect is never drawn.
				if(tx[i].isdie){
					tx[i]=null;
				}
			}
		}
	}
	
	public void myDraw(Canvas canvas){
		// One Paint is shared by all effects; TX_explodehead resets it after setting alpha.
		Paint paint=new Paint();
		for(int i=0;i<tx.length;i++){			
			if(tx[i]!=null){
			tx[i].myDraw(canvas,paint);
			}
		}
	}
	
	/**
	 * Holds the fields all effects use; TX_num draws from im1, and the other effects draw from im.
	 */
	abstract class TX{
		public int alpha;
		public Bitmap im;
		public Bitmap[] im1;
		public boolean isdie;
		public int t;
		public float v_alpha;
		public float x,y;
		public abstract void logic();
		public abstract void myDraw(Canvas canvas,Paint paint);		
	}
	
	class TX_num extends TX{//数字的特效
		public TX_num(Bitmap[] im,float x,float y){
			im1=im;
			this.x=x;
			this.y=y;
		}

		@Override
		public void logic() {
				// t starts at 0, so text and number effects live exactly 20 ticks.
				t++;
				if(t%20==0){
					isdie=true;
				}
		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			// Reads SnakeView.uiview.lianji on every draw, so the digits follow the current combo
			// count while the effect lives.
			Utils.drawNumber(canvas, im1, SnakeView.uiview.lianji, x, y, 28);
		}
		
	}
	
	class TX_text extends TX{
		public TX_text(Bitmap im,float x,float y){
			this.im=im;
			this.x=x;
			this.y=y;
		}

		@Override
		public void logic() {
				t++;
				if(t%20==0){
					isdie=true;
				}
		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			canvas.drawBitmap(im, x, y, paint);
		}
		
	
	}

	/**
	 * 爆炸头的特效
	 */
	class TX_explodehead extends TX {

		public TX_explodehead(Bitmap im, float x, float y) {

			this.im = im;
			this.x = x;
			this.y = y;
			this.alpha = 255;
			this.v_alpha = 10;
		}

		@Override
		public void logic() {

			t++;

			// Every second tick, alpha drops by a growing step of 10, 12, 14 and so on; 255
			// reaches 3 after 12 steps and -31 on the 13th, so the effect lives 26 ticks.
			if (t % 2 == 0) {
				alpha -= v_alpha;
				v_alpha += 2;
				if (alpha <= 0) {
					isdie = true;
				}
			}

		}

		@Override
		public void myDraw(Canvas canvas, Paint paint) {
			paint.setAlpha(alpha);
			canvas.drawBitmap(im, x, y, paint);
			paint.reset();
		}
	}
}
