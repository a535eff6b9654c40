/*
 * Static helpers used on the ad side. Resource lookups resolve a name to an id in the app's own
 * package with getIdentifier; any exception is logged and mapped to null, -1 or the caller's
 * default. The network check needs an active connection that is both connected and in the
 * CONNECTED state. noticeServer sends a GET on a new thread and only logs the response code.
 * preloadWebpage posts its task to the main looper. getPhoneInfo and getUuid return empty strings.
 */
package com.zennoza.unions.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

public class UnionsUtil {
	private static final String TAG = "JoyCommonTools";
	
	/**
	 * Only "string", "drawable" and "layout" are handled; any other type returns null. An unknown
	 * name gives id 0 from getIdentifier, the Resources getter then throws, and the catch turns
	 * that into null.
	 */
	public static Object getResources(Context context, String name, String type) {
		Object object = null;
		try {
			Resources resources = context.getResources();
			if ("string".equals(type)) {
				object = resources.getString(getResourcesId(context, name, "string"));
			} else if ("drawable".equals(type)) {
				object = resources.getDrawable(getResourcesId(context, name, "drawable"));
			} else if ("layout".equals(type)) {
				object = resources.getLayout(getResourcesId(context, name, "layout"));
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception:" + e.getMessage());
		}
		return object;
	}

	public static int getResourcesId(Context context, String name, String type) {
		// Stays -1 only if getIdentifier throws; a name that is not found yields 0 instead.
		int id = -1;
		try {
			id = context.getResources().getIdentifier(name, type, context.getPackageName());
		} catch (Exception e) {
			Log.e(TAG, "Exception:" + e.getMessage());
		}
		return id;
	}
	
	public static String getResourcesString(Context context, String name, String defaultValue) {
		// The "string" branch only stores getString results, so the cast holds, and null here
		// means the lookup failed.
		String value = (String)getResources(context, name, "string");
		if (value != null) {
			return value;
		}
		return defaultValue;
	}
	
	public static boolean isNetworkAvaliable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
	        if (info != null && info.isConnected()) {
	            if (NetworkInfo.State.CONNECTED == info.getState()) {
	                return true;
	            }
	        }
		}
        return false;
	}
	
	public static void noticeServer(final String url, String message) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.i(TAG, "Notice server url:" + url);
					URL cUrl = new URL(url);
					HttpURLConnection conn = (HttpURLConnection)cUrl.openConnection();
					// Only the connect timeout is set, at 50000 ms; getResponseCode is what
					// actually sends the request.
					conn.setConnectTimeout(50000);
					conn.setRequestMethod("GET");
					int code = conn.getResponseCode();
					conn.disconnect();
			    	Log.i(TAG, "ResponseCode:" + code);
				} catch (Exception e) {
					Log.e(TAG, "Exception:" + e.getMessage());
				}
			}
		}).start();
	}
	
	public static void preloadWebpage(final Context context, final String url) {
		// Posting to the main looper runs PreloadWebpageTask on the UI thread, whichever thread
		// calls this method.
		new Handler(Looper.getMainLooper()).post(new PreloadWebpageTask(context, url));
		
	}	
	
	public static String getPhoneInfo(Context context) {
		String info = "";

        return info;
	}
	
	public static String getUuid(Context context) {
		String uuid = "";

        return uuid;
	}

}
