/*
 * Scrolls and draws the current level's back background bitmap behind the sniper scope. logic()
 * turns the scope's movement (SnakeView.mx/mxx and my/myy) into a clamped velocity. While
 * UiView.is_sniper is set, it moves the static offset x,y against that velocity or applies a
 * one-shot jump chosen by state; otherwise it resets the offset to 0. myDraw() scales and
 * translates the level's bitmap by that offset, and Backgroud_frontView reads the same static
 * offset, so logic() should run before either layer draws.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.SnakeView;
import com.sr.DeathSniper02.Tools.Utils;

public class Backgroud_backView {
	
		private Bitmap []im_bac;
		private Context context;
		/**
		 * Shared background offset in screen pixels, also read by Backgroud_frontView so both
		 * layers move together.
		 */
		public static float x,y;
		public  float cx,cy;
		/**
		 * Subtracted from x and y in the zoomed transform of both background layers.
		 */
		public static final float SKEWING_X=624;
		public static final float SKEWING_Y=375;
		/**
		 * Screen point that logic() turns into a one-shot jump, using its distance from (400,240),
		 * when is_cha is set.
		 */
		public static float ex,ey;
		public static boolean is_cha;
		public static float vx,vy;
		public static float vr;
		public static int state;//保存子弹在狙击镜的哪个像限，1为第一象限，2为第二象限， 3为第三象限，4为第四象限
		public boolean is_move;
		
		public Backgroud_backView(Context context){
			this.context = context;
			InitImage();
		}
		/** 初始化图片*/
		public void InitImage(){
			// Slot 30 holds bj_q_2_1; the index formula in myDraw() gives 0..29 for big levels
			// 1..5 and small levels 1..6.
			im_bac = new Bitmap[31];
			im_bac[0] = Utils.getTosdcardImage(context,R.drawable.bj1);//直接用准备好多张底图显示就行了
			im_bac[1] = Utils.getTosdcardImage(context,R.drawable.bj2);
			im_bac[2] = Utils.getTosdcardImage(context,R.drawable.bj3);
			im_bac[3] = Utils.getTosdcardImage(context,R.drawable.bj4);
			im_bac[4] = Utils.getTosdcardImage(context,R.drawable.bj5);
			im_bac[5] = Utils.getTosdcardImage(context,R.drawable.bj6);
			im_bac[6] = Utils.getTosdcardImage(context,R.drawable.bj7);
			im_bac[7] = Utils.getTosdcardImage(context,R.drawable.bj8);
			im_bac[8] = Utils.getTosdcardImage(context,R.drawable.bj9);
			im_bac[9] = Utils.getTosdcardImage(context,R.drawable.bj10);
			im_bac[10] = Utils.getTosdcardImage(context,R.drawable.bj11);
			im_bac[11] = Utils.getTosdcardImage(context,R.drawable.bj12);
			im_bac[12] = Utils.getTosdcardImage(context,R.drawable.bj13);
			im_bac[13] = Utils.getTosdcardImage(context,R.drawable.bj14);
			im_bac[14] = Utils.getTosdcardImage(context,R.drawable.bj15);
			im_bac[15] = Utils.getTosdcardImage(context,R.drawable.bj16);
			im_bac[16] = Utils.getTosdcardImage(context,R.drawable.bj17);
			im_bac[17] = Utils.getTosdcardImage(context,R.drawable.bj18);
			im_bac[18] = Utils.getTosdcardImage(context,R.drawable.bj19);
			im_bac[19] = Utils.getTosdcardImage(context,R.drawable.bj20);
			im_bac[20] = Utils.getTosdcardImage(context,R.drawable.bj21);
			im_bac[21] = Utils.getTosdcardImage(context,R.drawable.bj22);
			im_bac[22] = Utils.getTosdcardImage(context,R.drawable.bj23);
			im_bac[23] = Utils.getTosdcardImage(context,R.drawable.bj24);
			im_bac[24] = Utils.getTosdcardImage(context,R.drawable.bj25);
			im_bac[25] = Utils.getTosdcardImage(context,R.drawable.bj26);
			im_bac[26] = Utils.getTosdcardImage(context,R.drawable.bj27);
			im_bac[27] = Utils.getTosdcardImage(context,R.drawable.bj28);
			im_bac[28] = Utils.getTosdcardImage(context,R.drawable.bj29);
			im_bac[29] = Utils.getTosdcardImage(context,R.drawable.bj30);
			im_bac[30] = Utils.getTosdcardImage(context,R.drawable.bj_q_2_1);
		}
		
		/** 背景的运动逻辑**/
		public void logic(){
			if(UiView.is_speend){//如果在子弹加速运动过程中
				vr = 1.0f;
			}else{ //否则
				vr = 2.0f;
			}
			// Differences below 0.3 count as no movement; otherwise, e.g. a difference of 10 with
			// vr 2 gives 20, which is clamped to 15. vy comes from the mx pair and vx from the my
			// pair.
			if(Math.abs(SnakeView.mx-SnakeView.mxx)>=0.3){
				vy=(SnakeView.mx-SnakeView.mxx)*vr;
				if(vy>=15){
					vy=15;
				}else if(vy<=-15){
					vy=-15;
				}
			}else{
				vy = 0;
			}
			if(Math.abs(SnakeView.my-SnakeView.myy)>=0.3){
				vx=(SnakeView.my-SnakeView.myy)*vr;
				if(vx>=15){
					vx=15;
				}else if(vx<=-15){
					vx=-15;
				}
			}else{
				vx = 0;
			}
			if(UiView.is_sniper){//当点触屏幕时
				if(is_cha){//给出底图的移动方向与速度，标志位使其只执行一次
					// Example: ex=500 and ey=300 give cx=128 and cy=76.875, so state 1 moves x by
					// 256 and y by 153.75 in a single frame.
					cx=1.28f*Math.abs(ex-400);
					cy=1.28125f*Math.abs(ey-240);
					is_cha = false;
					is_move = true;
				}
				if(is_move){//如果底图移动标志为真
					switch (state) {//根据标志位确定底图的移动方向
					case 1:
						x+=cx*2;
						y+=cy*2;
						// Clearing is_move makes the jump happen once; later frames fall through
						// to velocity scrolling until is_cha is set again.
						is_move = false;
						break;
					case 2:
						x+=cx*2;
						y-=cy*2;
						is_move = false;
						break;
					case 3:
						x-=cx*2;
						y+=cy*2;
						is_move = false;
						break;
					case 4:
						x-=cx*2;
						y-=cy*2;
						is_move = false;
						break;

					default:
						break;
					}
				}else{//否则给定一个与狙击镜相反的移动速度
					// Moves against the scope's motion, then clamps x to [-824,844] and y to
					// [-425,425].
					y-=vy;
					x-=vx;
					if(y<=-425){//当达到边界时，停止
						y=-425;
					}
					if(y>=425){
						y=425;
					}
					if(x<=-824){
						x=-824;
					}
					if(x>=844){
						x=844;
					}
				}
			}else{//如果没有触屏
				y=0;//不进行移动
				x=0;
			}
		}

		public void myDraw(Canvas canvas){//画出背景底图
			Paint paint = new Paint();
			Matrix matrix = new Matrix();
			if(!UiView.is_sniper){//没点击的时候
				// Unzoomed, the image is scaled by 250/320 horizontally and 512/656 vertically.
				matrix.postScale(250.0f/320, 512.0f/656);
				matrix.postTranslate(x, y);
			}else{//点击的时候
				matrix.postScale(2.0f, 2.0f);
				matrix.postTranslate(x-SKEWING_X, y-SKEWING_Y);
			}
				// Example: big level 2 and small level 3 give 6+2=8, which draws bj9.
				canvas.drawBitmap(im_bac[(ChooseView.big_level-1)*6 + (ChooseView.small_level-1)],matrix, paint);
		}
		
}
