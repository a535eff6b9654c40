package com.sr.DeathSniper02;

import android.content.Intent;

import java.util.TimerTask;

class MainActivityClosure7 extends TimerTask {
	private final Intent intent;
	final MainActivity activity;
	MainActivityClosure7(MainActivity activity,Intent intent) {
		super();
		this.activity=activity;
		this.intent = intent;
	}
	@Override
	public void run() {
		activity.startActivity(intent);
		
	}

}
