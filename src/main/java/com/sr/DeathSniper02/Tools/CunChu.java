/*
 * Reads and writes int values in one shared-preferences file named by SHAPENAME, opened in mode 0
 * (private) on each call; a key never written reads back as 0.
 */
package com.sr.DeathSniper02.Tools;

import android.app.Activity;
import android.content.SharedPreferences;

public class CunChu {
	public static final String SHAPENAME = "WANG";

	// 取得偏好設置的值
	public static int getPreference(Activity activity ,String key) {
		SharedPreferences settings = activity
				.getSharedPreferences(SHAPENAME, 0);
		int id = settings.getInt(key, 0);
		return id;
	}

	// 設置偏好
	public static void setPreference(Activity activity ,String key, int value) {
		SharedPreferences settings = activity
				.getSharedPreferences(SHAPENAME, 0);
		// 創建編輯器對象
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		// commit writes the value to storage before returning.
		editor.commit();
	}
}
