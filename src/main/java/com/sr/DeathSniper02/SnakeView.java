/*
 * Builds the game's scene layers and registers an accelerometer listener, then serves as the
 * per-frame hub. logic advances each layer once, myDraw paints the layers in stacking order, and
 * onDown passes touches to the UI. Tilt readings are stored in static fields so other classes can
 * read them without a reference to this object.
 */
package com.sr.DeathSniper02;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.sr.DeathSniper02.NPC.NPCManager;
import com.sr.DeathSniper02.NPC.NpcHelp;
import com.sr.DeathSniper02.NPC.TXManager;
import com.sr.DeathSniper02.View.Backgroud_backView;
import com.sr.DeathSniper02.View.Backgroud_frontView;
import com.sr.DeathSniper02.View.UiView;

public class SnakeView {
	
	public SensorManager sensorma;
	/**
	 * mx, my and mz hold the latest accelerometer axes while UiView.is_sniper is set, and are zero
	 * otherwise.
	 */
	public static float mx=0;
	/**
	 * mxx, myy and mzz hold the reference reading taken when UiView.is_sniper1 was raised.
	 */
	public static float mxx=0;
	public static float my=0;
	public static float myy=0;
	public static float mz=0;
	public static float mzz=0;
	public static boolean a=false;
	public static boolean sniperActive=false;
	
	public static Backgroud_backView backgroudview;
	public static Backgroud_frontView forntgroudview;
	
	public static NPCManager npcMa;
	public static UiView uiview;
	public static TXManager txm;
	
	public SnakeView(Context context){
		InitSensorMgr(context);
		backgroudview=new Backgroud_backView(context);
		forntgroudview=new Backgroud_frontView(context);
		txm=new TXManager(context,1000);
		// NPC images are loaded before the NPCManager is constructed two lines below.
		getNpcImega(context);
		uiview=new UiView(context);
		npcMa=new NPCManager(1000);
	}
	
	public void InitSensorMgr(Context context)
	{
		sensorma = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensorma.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		SensorEventListener listener = new SensorEventListener() {
			public void onAccuracyChanged(Sensor sensor, int accuracy) {
				
			}
			public void onSensorChanged(SensorEvent event) {
				if(UiView.is_sniper){
					mx = event.values[0];
					my = event.values[1];
					mz = event.values[2];
				}else{
					mx=0;
					my=0;
					mz=0;
					mxx=0;
					myy=0;
					mzz=0;
				
				}
				// capture a reference reading once when sniper mode is requested
				if(UiView.is_sniper1){
					mxx = event.values[0];
					myy = event.values[1];
					mzz = event.values[2];
					// Clearing the flag makes the capture happen once. Because this check runs
					// after the zeroing, a reference captured in the same event is kept.
					UiView.is_sniper1=false;
				}
			}
		};
		sensorma.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME);		 
	}
	public void getNpcImega(Context context){
		NpcHelp.getImage(context);
	}
	
	public void logic(){
		backgroudview.logic();
		forntgroudview.logic();
		uiview.logic();
		npcMa.logic();
		txm.logic();
	}
	
	public void myDraw(Canvas canvas){
		// Later draws paint over earlier ones, so NPCs sit between the back and front layers and
		// effects end up on top.
		backgroudview.myDraw(canvas);
		npcMa.myDraw(canvas);
		forntgroudview.myDraw(canvas);
		uiview.myDraw(canvas);
		txm.myDraw(canvas);
	}
	
	public void onDown(MotionEvent event){
		uiview.onDown(event);
	}
}
