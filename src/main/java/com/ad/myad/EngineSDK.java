package com.ad.myad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import com.ad.libad.GameSDKADV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the list of apps for "more games", shows it and asks before exit.
 */
public abstract class EngineSDK {
	/**
	 * Replaced only when a load gives a non-empty list. A failed or empty load keeps the previous
	 * list and isDataExist.
	 */
	public static ArrayList<InfApp> listInfApps;
	public static boolean isDataExist = false;

	private Activity activity;
	private Handler handler = new Handler();
	private OnEngineSDKListenner onEngineSDKListenner;

	public abstract void onExit();

	public void setOnEngineSDKListenner(OnEngineSDKListenner onEngineSDKListenner) {
		this.onEngineSDKListenner = onEngineSDKListenner;
	}

	/**
	 * after the delay, load the "more" list off the main thread: from the server, else from the
	 * cached file, then tell GameSDKADV by the broadcast ACTION_ENGINESDK.
	 */
	public void startEngine(Activity activity, int delay) {
		this.activity = activity;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				new Thread(new Runnable() {
					@Override
					public void run() {
						// On a new thread, since loadMore does network and file I/O.
						loadMore();
					}
				}).start();
			}
		}, delay);
	}

	private void loadMore() {
		// The server answer is parsed first. The cached file is read only when that parse gives
		// null.
		ArrayList<InfApp> list = Utils.parseJsonMore(activity, Utils.getDataFromServerAndStoreLocal(activity));
		File file = Utils.getFilePathCacheDirMySDK(activity, Utils.NAME_FILE);
		// A non-null but empty list from the server skips the cache and leaves the old list in
		// place.
		if (list == null && file.exists()) {
			list = Utils.parseJsonMore(activity, Utils.readDataFromFile(file));
		}
		if (list != null && !list.isEmpty()) {
			listInfApps = list;
			isDataExist = true;
		}
		// Sent after every load, also when nothing was loaded, so the receiver has to check
		// isDataExist.
		activity.sendBroadcast(new Intent(GameSDKADV.ACTION_ENGINESDK));
	}

	public void showDialogExitPotrait() {
		// Only Yes calls onExit. No just closes the dialog.
		new AlertDialog.Builder(activity)
				.setTitle("Exit")
				.setMessage("Do you want to quit the game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						onExit();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}

	/**
	 * Ends the process at once. No further lifecycle callbacks run.
	 */
	public static void killProcessCurrent() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * show the apps of the list; the one tapped is opened in the market.
	 */
	public static void showMore(final Activity activity, final List<InfApp> list) {
		// Names are kept in list order, so the tapped index picks the same app.
		String[] names = new String[list.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = list.get(i).name;
		}
		new AlertDialog.Builder(activity)
				.setTitle("More games")
				.setItems(names, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Utils.openMakert(activity, list.get(which).link);
					}
				})
				.show();
	}

	public void onDestroy() {
		// Drops a load not yet started. A thread already running still finishes and broadcasts.
		handler.removeCallbacksAndMessages(null);
		onEngineSDKListenner = null;
	}
}
