package com.sr.DeathSniper02;

import android.content.Intent;

import java.util.TimerTask;

class MainActivityClosure6 extends TimerTask {
	private final Intent intent;
	final MainActivity activity;

	MainActivityClosure6(MainActivity activity, Intent intent) {
		super();
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public void run() {
		this.activity.startActivity(intent);

	}

}
