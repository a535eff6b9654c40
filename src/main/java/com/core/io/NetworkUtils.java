/*
 * Fetches a URL's body by HTTP GET with 10-second connect and read timeouts; any status other than
 * 200 or any exception, which is logged, gives null, and the connection is disconnected in every
 * case.
 */
package com.core.io;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {
	/**
	 * download data by GET.
	 * 
	 * @param url url of data.
	 * @return body of the respone, null on failure.
	 */
	public static String getDataFromServer(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("GET");
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			// Decoded as UTF-8; readLine strips line endings and the lines are joined with no
			// separator, so the result holds no newlines.
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder sBuilder = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				sBuilder.append(line);
			}
			reader.close();
			return sBuilder.toString();
		} catch (Exception e) {
			Log.w("NetworkUtils", url + ": " + e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return null;
	}
}
