/*
 * Holds one static bitmap array per enemy type and fills all of them from drawable resources in a
 * single getImage call. That call must run before any array is read, because every entry stays
 * null until then. Each array's length is the frame count of its type, and the order of assignment
 * is the frame order, so an array index is a frame number.
 */
package com.sr.DeathSniper02.NPC;

import android.content.Context;
import android.graphics.Bitmap;

import com.sr.DeathSniper02.R;
import com.sr.DeathSniper02.Tools.Utils;

public class NpcHelp {
	 /**
	  * Each size must equal the number of assignments in getImage; adding a frame without
	  * enlarging the array throws ArrayIndexOutOfBoundsException.
	  */
	 public static Bitmap[] im_npc1=new Bitmap[5];
	 public static Bitmap[] im_npc2=new Bitmap[5];
	 public static Bitmap[] im_npc3=new Bitmap[9];
	 public static Bitmap[] im_npc4=new Bitmap[6];
	 /**
	  * Sixteen frames, the longest sequence here.
	  */
	 public static Bitmap[] im_npc5=new Bitmap[16];
	 public static Bitmap[] im_npc6=new Bitmap[4];
	 public static Bitmap[] im_npc7=new Bitmap[15];
	
	/**
	 * Loads all 60 frames eagerly through Utils.getTosdcardImage; calling it again replaces every
	 * entry with a newly loaded bitmap.
	 */
	public static void getImage(Context cxt){
		// For most types, resource suffix n goes to index n-1.
		im_npc1[0]=Utils.getTosdcardImage(cxt,R.drawable.npc1_1);
		im_npc1[1]=Utils.getTosdcardImage(cxt,R.drawable.npc1_2);
		im_npc1[2]=Utils.getTosdcardImage(cxt,R.drawable.npc1_3);
		im_npc1[3]=Utils.getTosdcardImage(cxt,R.drawable.npc1_4);
		im_npc1[4]=Utils.getTosdcardImage(cxt,R.drawable.npc1_5);
		im_npc2[0]=Utils.getTosdcardImage(cxt,R.drawable.npc2_1);
		im_npc2[1]=Utils.getTosdcardImage(cxt,R.drawable.npc2_2);
		im_npc2[2]=Utils.getTosdcardImage(cxt,R.drawable.npc2_3);
		im_npc2[3]=Utils.getTosdcardImage(cxt,R.drawable.npc2_4);
		im_npc2[4]=Utils.getTosdcardImage(cxt,R.drawable.npc2_5);
		im_npc3[0]=Utils.getTosdcardImage(cxt,R.drawable.npc3_1);
		im_npc3[1]=Utils.getTosdcardImage(cxt,R.drawable.npc3_2);
		im_npc3[2]=Utils.getTosdcardImage(cxt,R.drawable.npc3_3);
		im_npc3[3]=Utils.getTosdcardImage(cxt,R.drawable.npc3_4);
		im_npc3[4]=Utils.getTosdcardImage(cxt,R.drawable.npc3_5);
		im_npc3[5]=Utils.getTosdcardImage(cxt,R.drawable.npc3_6);
		im_npc3[6]=Utils.getTosdcardImage(cxt,R.drawable.npc3_7);
		im_npc3[7]=Utils.getTosdcardImage(cxt,R.drawable.npc3_8);
		im_npc3[8]=Utils.getTosdcardImage(cxt,R.drawable.npc3_9);
		im_npc4[0]=Utils.getTosdcardImage(cxt,R.drawable.npc4_1);
		im_npc4[1]=Utils.getTosdcardImage(cxt,R.drawable.npc4_2);
		im_npc4[2]=Utils.getTosdcardImage(cxt,R.drawable.npc4_3);
		im_npc4[3]=Utils.getTosdcardImage(cxt,R.drawable.npc4_4);
		im_npc4[4]=Utils.getTosdcardImage(cxt,R.drawable.npc4_5);
		im_npc4[5]=Utils.getTosdcardImage(cxt,R.drawable.npc4_6);
		// npc5 resources start at suffix 0, so here the suffix equals the index.
		im_npc5[0]=Utils.getTosdcardImage(cxt,R.drawable.npc5_0);
		im_npc5[1]=Utils.getTosdcardImage(cxt,R.drawable.npc5_1);
		im_npc5[2]=Utils.getTosdcardImage(cxt,R.drawable.npc5_2);
		im_npc5[3]=Utils.getTosdcardImage(cxt,R.drawable.npc5_3);
		im_npc5[4]=Utils.getTosdcardImage(cxt,R.drawable.npc5_4);
		im_npc5[5]=Utils.getTosdcardImage(cxt,R.drawable.npc5_5);
		im_npc5[6]=Utils.getTosdcardImage(cxt,R.drawable.npc5_6);
		im_npc5[7]=Utils.getTosdcardImage(cxt,R.drawable.npc5_7);
		im_npc5[8]=Utils.getTosdcardImage(cxt,R.drawable.npc5_8);
		im_npc5[9]=Utils.getTosdcardImage(cxt,R.drawable.npc5_9);
		im_npc5[10]=Utils.getTosdcardImage(cxt,R.drawable.npc5_10);
		im_npc5[11]=Utils.getTosdcardImage(cxt,R.drawable.npc5_11);
		im_npc5[12]=Utils.getTosdcardImage(cxt,R.drawable.npc5_12);
		im_npc5[13]=Utils.getTosdcardImage(cxt,R.drawable.npc5_13);
		im_npc5[14]=Utils.getTosdcardImage(cxt,R.drawable.npc5_14);
		im_npc5[15]=Utils.getTosdcardImage(cxt,R.drawable.npc5_15);
		im_npc6[0]=Utils.getTosdcardImage(cxt,R.drawable.npc6_1);
		im_npc6[1]=Utils.getTosdcardImage(cxt,R.drawable.npc6_2);
		im_npc6[2]=Utils.getTosdcardImage(cxt,R.drawable.npc6_3);
		im_npc6[3]=Utils.getTosdcardImage(cxt,R.drawable.npc6_4);
		// npc7 has 15 frames, indices 0..14.
		im_npc7[0]=Utils.getTosdcardImage(cxt,R.drawable.npc7_1);
		im_npc7[1]=Utils.getTosdcardImage(cxt,R.drawable.npc7_2);
		im_npc7[2]=Utils.getTosdcardImage(cxt,R.drawable.npc7_3);
		im_npc7[3]=Utils.getTosdcardImage(cxt,R.drawable.npc7_4);
		im_npc7[4]=Utils.getTosdcardImage(cxt,R.drawable.npc7_5);
		im_npc7[5]=Utils.getTosdcardImage(cxt,R.drawable.npc7_6);
		im_npc7[6]=Utils.getTosdcardImage(cxt,R.drawable.npc7_7);
		im_npc7[7]=Utils.getTosdcardImage(cxt,R.drawable.npc7_8);
		im_npc7[8]=Utils.getTosdcardImage(cxt,R.drawable.npc7_9);
		im_npc7[9]=Utils.getTosdcardImage(cxt,R.drawable.npc7_10);
		im_npc7[10]=Utils.getTosdcardImage(cxt,R.drawable.npc7_11);
		im_npc7[11]=Utils.getTosdcardImage(cxt,R.drawable.npc7_12);
		im_npc7[12]=Utils.getTosdcardImage(cxt,R.drawable.npc7_13);
		im_npc7[13]=Utils.getTosdcardImage(cxt,R.drawable.npc7_14);
		im_npc7[14]=Utils.getTosdcardImage(cxt,R.drawable.npc7_15);
	}

}
