/*
 * Builds a WebView on the stored context and starts loading the url into it; run must be called on
 * the main thread, as WebView requires.
 */
package com.zennoza.unions.util;

import android.content.Context;
import android.webkit.WebView;

/**
 * preloadWebpage在主线程上执行的任务：在WebView中加载页面，让它进入缓存。
 */
class PreloadWebpageTask implements Runnable {
	private final Context context;
	private final String url;

	PreloadWebpageTask(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public void run() {
		WebView webView = new WebView(context);
		webView.loadUrl(url);
	}
}
