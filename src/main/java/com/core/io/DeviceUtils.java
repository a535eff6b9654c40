/*
 * Answers whether a network is available by passing the context to UnionsUtil's check.
 */
package com.core.io;

import android.content.Context;

import com.zennoza.unions.util.UnionsUtil;

public class DeviceUtils {
	public static boolean isAvaliableNetwork(Context context) {
		return UnionsUtil.isNetworkAvaliable(context);
	}
}
