/*
 * Draws an optional foreground bitmap over the back background for the current level, moved by
 * exactly the same transform. It builds the scale and translation from Backgroud_backView's static
 * x, y and SKEWING constants, so only the back view's logic() updates the offset for both layers.
 * Which bitmap, if any, is drawn depends on the ChooseView.big_level and small_level pair, and
 * logic() does nothing.
 */
package com.sr.DeathSniper02.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.Tools.Utils;

public class Backgroud_frontView {
		private Bitmap []im_front;
		private Context context;
		public Backgroud_frontView(Context context){
			this.context = context;
			InitImage();
		}
		/** 初始化图片*/
		public void InitImage(){
			// Slot numbers don't follow level numbers; myDraw() maps each level pair to its slot
			// by hand.
			im_front = new Bitmap[14];
			im_front[0] = Utils.getTosdcardImage(context,R.drawable.bj_q_2_1);//同样是准备好了所有前景底图的问题
			im_front[1] = Utils.getTosdcardImage(context,R.drawable.bj_q_3_1);
			im_front[2] = Utils.getTosdcardImage(context,R.drawable.bj_q_4_1);
			im_front[3] = Utils.getTosdcardImage(context,R.drawable.bj_q_7_1);
			im_front[4] = Utils.getTosdcardImage(context,R.drawable.bj_q_10_1);
			im_front[5] = Utils.getTosdcardImage(context,R.drawable.bj_q_12_1);
			im_front[6] = Utils.getTosdcardImage(context,R.drawable.bj_q_15_1);
			im_front[7] = Utils.getTosdcardImage(context,R.drawable.bj_q_17_1);
			im_front[8] = Utils.getTosdcardImage(context,R.drawable.bj_q_18_1);
			im_front[9] = Utils.getTosdcardImage(context,R.drawable.bj_q_19_1);
			im_front[10] = Utils.getTosdcardImage(context,R.drawable.bj_q_20_1);
			im_front[11] = Utils.getTosdcardImage(context,R.drawable.bj_q_23_1);
			im_front[12] = Utils.getTosdcardImage(context,R.drawable.bj_q_26_1);
			im_front[13] = Utils.getTosdcardImage(context,R.drawable.bj_q_30_1); 
		}
		
		/** 背景的运动逻辑**/
		public void logic(){
			 
		}
		
		/**
		 * Matrix and Paint are created anew on each call, so no transform carries over between
		 * frames.
		 */
		public void myDraw(Canvas canvas){
			Paint paint = new Paint();
			Matrix matrix = new Matrix();
			// Mirrors the branch in Backgroud_backView.myDraw() so the overlay stays aligned with
			// the back image.
			if(!UiView.is_sniper){
				matrix.postScale(250.0f/320, 512.0f/656);
				matrix.postTranslate(Backgroud_backView.x, Backgroud_backView.y);
			}else{
				matrix.postScale(2.0f, 2.0f);
				matrix.postTranslate(Backgroud_backView.x-Backgroud_backView.SKEWING_X, Backgroud_backView.y-Backgroud_backView.SKEWING_Y);
			}
			// Each test matches one exact level pair; e.g. big level 1 with small level 4 draws
			// slot 2, while pairs not listed, such as big level 1 with small level 1, draw no
			// foreground.
			if(ChooseView.big_level==1){
				if(ChooseView.small_level==2){
					canvas.drawBitmap(im_front[0],matrix, paint);
				}
				if(ChooseView.small_level==3+1){
					canvas.drawBitmap(im_front[2],matrix, paint);
				}
		
			}if(ChooseView.big_level==2){
				if(ChooseView.small_level==1){
					canvas.drawBitmap(im_front[3],matrix, paint);
				}
				if(ChooseView.small_level==3+1){
					canvas.drawBitmap(im_front[4],matrix, paint);
				}
				if(ChooseView.small_level==5+1){
					canvas.drawBitmap(im_front[5],matrix, paint);
				}
			}
			if(ChooseView.big_level==3){
				if(ChooseView.small_level==2+1){
					canvas.drawBitmap(im_front[6],matrix, paint);
				}
				if(ChooseView.small_level==4+1){
					canvas.drawBitmap(im_front[7],matrix, paint);
				}
				if(ChooseView.small_level==5+1){
					canvas.drawBitmap(im_front[8],matrix, paint);
				}
			}
			if(ChooseView.big_level==4){
				if(ChooseView.small_level==0+1){
					canvas.drawBitmap(im_front[9],matrix, paint);
				}
				if(ChooseView.small_level==1+1){
					canvas.drawBitmap(im_front[10],matrix, paint);
				}
				if(ChooseView.small_level==4+1){
					canvas.drawBitmap(im_front[11],matrix, paint);
				}
			}
			// Big level 5 draws overlays only on small levels 2 and 6.
			if(ChooseView.big_level==5){
				if(ChooseView.small_level==1+1){
					canvas.drawBitmap(im_front[12],matrix, paint);
				}
				if(ChooseView.small_level==5+1){
					canvas.drawBitmap(im_front[13],matrix, paint);
				}
			}
			matrix.reset();
		}
		
}
