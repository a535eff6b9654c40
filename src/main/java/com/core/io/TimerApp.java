/*
 * Reports, in milliseconds, how long ago the app was first installed, from the package manager's
 * firstInstallTime.
 */
package com.core.io;

import android.content.Context;

public class TimerApp {
	private Context context;

	public TimerApp(Context context) {
		this.context = context;
	}

	/**
	 * @return milliseconds since the app was first installed, 0 if unknown.
	 */
	public long getDurationTimerAppInstall() {
		try {
			long firstInstallTime = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			// Uses the wall clock, so a device clock set back before the install time gives a
			// negative result.
			return System.currentTimeMillis() - firstInstallTime;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
}
