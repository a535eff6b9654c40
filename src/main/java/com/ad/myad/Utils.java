package com.ad.myad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.core.io.DeviceUtils;
import com.core.io.NetworkUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static state shared by the whole SDK. HOST_CONFIGS, HOST_MORES and NAME_DIR_SDCARD stay null
 * until initConfig runs, so it must be called before the URL pickers or the cache-folder lookup.
 */
public class Utils {
	private static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
	public static String PKG_CURRRENT = null;
	public static Location location;
	public static String NAME_DIR_SDCARD = null;
	public static String CODE_COUNTRY_DEFAUFT = "en";
	
	public static String MARKET = "market://details?id=";
	
	public static final String VERSION = "version";
	public static String[] HOST_CONFIGS, HOST_MORES;
	public static final String NAME_FILE = "more";

	/**
	 * Resets the package, the SD-card folder name and both mirror lists. Calling it again replaces
	 * the arrays rather than appending to them.
	 */
	public static void initConfig(){
		PKG_CURRRENT = null;
		NAME_DIR_SDCARD = "cacheasdfdsafsdfasdf1";

		HOST_CONFIGS = new String[]{
				"https://mirror1.example/ads/configure_en.json",
				"https://mirror2.example/ads/configure_en.json",
				"https://mirror3.example/ads/configure_en.json",
				"https://mirror4.example/ads/configure_en.json",
				"https://mirror5.example/ads/configure_en.json",
		};		
		
		HOST_MORES = new String[]{
				"https://mirror1.example/ads/more_en.json",
				"https://mirror2.example/ads/more_en.json",
				"https://mirror3.example/ads/more_en.json",
				"https://mirror4.example/ads/more_en.json",
				"https://mirror5.example/ads/more_en.json",
		};
	}
	/**
	 * Open website in google play (app google playstore)
	 *
	 * @param cxt context
	 * @param name package name in google play
	 */
	public static void openMakert(Context cxt, String name) {
		if (null == cxt) {
			return;
		}
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET + name));
			cxt.startActivity(intent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * function check app is exist on smartphone or not
	 * 
	 * @param context context
	 * @param packageName package name of the app
	 * @return true neu app ton tai, false neu app khong ton tai-
	 */
	public static boolean isAppExist(Context context, String packageName) {
		boolean isExist = true;
		try {
			// Only NameNotFoundException means the app is not installed. Any other exception
			// propagates to the caller.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			isExist = false;
			e.printStackTrace();
		}
		return isExist;
	}
	
	/**
	 * get file path in cache folder in sdcard or device
	 * 
	 * @param context
	 * @param name
	 * @return file in the cache folder, or null if there is no cache folder
	 */
	public static File getFilePathCacheDirMySDK(Context context, String name) {
		File cacheDir = getCacheDirMySDK(context);
		if (cacheDir != null) {
			return new File(cacheDir, name);
		}
		return null;
	}

	/**
	 * method used for network operation in UI thread.
	 */
	@SuppressLint("NewApi")
	public static void fixNetwork() {
		if (Build.VERSION.SDK_INT > 9) {
			// The relaxed policy applies only to the calling thread and permits network access
			// there.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
	}
	
	/**
	 * write data to file
	 * 
	 * @param file : file store data.
	 * @param data : data to write
	 */
	public static void writeDataToFile(File file, String data) {
		OutputStreamWriter out = null;
		try {
			// Truncates and overwrites any existing file, using the platform default charset.
			out = new OutputStreamWriter(new FileOutputStream(file));
			out.write(data);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Reading data from file.
	 * 
	 * @param file file to read.
	 * @return data from file.
	 */
	public static String readDataFromFile(File file) {
		String data = null;
		try {
			FileInputStream fIn = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(fIn);

			BufferedReader buffreader = new BufferedReader(isr);
			// The lines are joined with no separator, so line breaks in the file are dropped. A
			// missing file returns null, and an empty file returns "".
			String readString = buffreader.readLine();
			StringBuilder sBuilder = new StringBuilder();
			while (readString != null) {
				sBuilder.append(readString);
				readString = buffreader.readLine();
			}
			data = sBuilder.toString();
			isr.close();
			fIn.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * random url more data for request.
	 * 
	 * @return url more for request data.
	 */
	public static String getUrlMore() {
		// Picks one of the mirrors uniformly at random on each call, spreading load across them. A
		// null HOST_MORES gives a NullPointerException, and an empty array makes nextInt(0) throw
		// IllegalArgumentException.
		Random rnd = new Random();
		int randIndex = rnd.nextInt(HOST_MORES.length);
		String url = HOST_MORES[randIndex];
		return url;
	}

	/**
	 * random url configure for request data. using for option check ads.
	 * 
	 * @return url configure for request data.
	 */
	public static String getUrlConfig() {
		// Same contract as getUrlMore: call initConfig first, and the array must not be empty.
		Random rnd = new Random();
		int randIndex = rnd.nextInt(HOST_CONFIGS.length);
		String url = HOST_CONFIGS[randIndex];
		return url;
	}

	/**
	 * Only a JSON object counts. A top-level array or a null string returns false.
	 */
	public static boolean isJson(String jsonString) {
		boolean valid = false;
		try {
			new JSONObject(jsonString);
			valid = true;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return valid;
	}
	
	/**
	 * 
	 * get data from server. and store local.
	 * 
	 * @param context
	 *            context of appication.
	 * @return respone if respone is null. it is missing in local.
	 */
	public static String getDataFromServerAndStoreLocal(Context context) {
		// Returns whatever the server sent, even when it is not valid JSON. Only a valid JSON
		// object is written to the cache file. Any exception, including a null cache file reaching
		// writeDataToFile, is swallowed, and the downloaded text is still returned.
		String respone = null;
		if (context == null) {
			return respone;
		}
		try {
			boolean isAvailableNetwork = DeviceUtils
					.isAvaliableNetwork(context);
			if (!isAvailableNetwork) {
				return respone;
			}
			String url = Utils.getUrlMore();
			/**
			 * download respone data from internet.
			 */
			respone = NetworkUtils.getDataFromServer(url);
			if (TextUtils.isEmpty(respone)) {
				return respone;
			}
			boolean validData = isJson(respone);
			if (!validData) {
				return respone;
			}
			File file = Utils
					.getFilePathCacheDirMySDK(context, NAME_FILE);
			// store respone data to device
			Utils.writeDataToFile(file, respone);
		} catch (Exception e) {

		}
		return respone;
	}

	// section get/save version data.

	/**
	 * @param context
	 *@param version of data in server.
	 */
	public static void storeVersion(Context context, String version) {
		if (context == null) {
			return;
		}
		String name = VERSION;
		SharedPreferences preference = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preference.edit();
		editor.putString(VERSION, version);
		editor.commit();
	}

	/**
	 * The preferences file and the key are both named "version". Unlike storeVersion, this does
	 * not accept a null context.
	 */
	public static String getVersion(Context context) {
		String nameFile = VERSION;
		SharedPreferences preference = context.getSharedPreferences(nameFile,
				Context.MODE_PRIVATE);
		String version = preference.getString(VERSION, null);
		return version;
	}


	/**
	 * pare json of respone data. get version of data.
	 * 
	 * @param respone
	 *            data form server.
	 * @return version.
	 */
	public static String getVersionFromServer(String respone) {
		String version = null;
		try {
			JSONObject jsonObject = new JSONObject(respone);
			// The key is case-sensitive "Version". A missing key or malformed JSON returns null.
			version = jsonObject.getString("Version");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * function get list apps recommended.
	 * 
	 * @param context
	 *            for check apps is exists on smartphone or not. (used for show
	 *            list apps not exists on smartphone)
	 * @param respone
	 *            data get from server or from local.
	 * @return list apps recommended.
	 */
	public static ArrayList<InfApp> parseJsonMore(Context context, String respone) {
		// Returns null for empty input, a missing "listapps" key, an empty array or malformed
		// top-level JSON. If a later element fails to parse, the apps added so far are kept.
		if (TextUtils.isEmpty(respone)) {
			return null;
		}

		ArrayList<InfApp> listInfApps = null;

		if (TextUtils.isEmpty(respone)) {
			return listInfApps;
		}
		try {
			JSONObject jsonRespone = new JSONObject(respone);
			JSONArray jsonArray = jsonRespone.getJSONArray("listapps");
			if ((jsonArray == null) || (jsonArray.length() <= 0)) {
				return listInfApps;
			}
			listInfApps = new ArrayList<InfApp>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				InfApp infApp = new InfApp();
				if (jsonObject.has("Name")) {
					infApp.name = jsonObject.getString("Name");
				}
				if (jsonObject.has("icon")) {
					infApp.icon = jsonObject.getString("icon");
				}

				if (jsonObject.has("link")) {
					infApp.link = jsonObject.getString("link");
				}
				if (jsonObject.has("promote")) {
					infApp.promote = jsonObject.getString("promote");
				}
				// check if context has value
				if (context == null) {
					// context is null we do not check app is exists on device
					listInfApps.add(infApp);
				} else {
					// add app when device is not installed.
					if (!isAppExist(context, infApp.link)) {
						// The "link" field is checked as an installed package name. An app is kept
						// only when that package is absent from the device.
						listInfApps.add(infApp);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return listInfApps;
	}
	
	public static ArrayList<InfApp> parseJsonMore(String respone) {
		return parseJsonMore(null, respone);
	}

	/**
	 * check permission: "android.permission.WRITE_EXTERNAL_STORAGE"
	 * 
	 * @param context
	 *            context
	 * @return true if have permission write external storage. otherwise return false.
	 */
	public static boolean hasExternalStoragePermission(Context context) {
		String permission = EXTERNAL_STORAGE_PERMISSION;
		int res = context.checkCallingOrSelfPermission(permission);
		return (res == PackageManager.PERMISSION_GRANTED);
	}

	/**
	 * check external storage is mounted and writable by this app.
	 * 
	 * @param context
	 * @return true if sdcard is mounted and write permission is granted.
	 */
	public static boolean isExistExternalStorage(Context context) {
		boolean isExistSDcard = false;
		if (android.os.Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			// check permission
			if (hasExternalStoragePermission(context)) {
				isExistSDcard = true;
			}
		}
		return isExistSDcard;
	}

	/**
	 * function get file path in sdcard or path internal storage
	 * 
	 * @param context
	 *            context
	 * @return path
	 */
	public static File getCacheDirMySDK(Context context) {
		// Order matters: if external storage is not mounted or write permission is missing, this
		// uses the external cache dir, falling back to the internal cache dir. Otherwise it uses
		// the NAME_DIR_SDCARD folder at the storage root. If NAME_DIR_SDCARD is null, the File
		// constructor throws, the exception is caught, and null is returned.
		if (context == null) {
			return null;
		}
		File cacheDir = null;
		try {
			if (!isExistExternalStorage(context)) {
				// return the app's own cache directory
				cacheDir = context.getExternalCacheDir();
				if (cacheDir == null) {
					cacheDir = context.getCacheDir();
				}
				return cacheDir;
			} else {
				// return directory on sdcard
				File sdcard = Environment.getExternalStorageDirectory();
				cacheDir = new File(sdcard, NAME_DIR_SDCARD);
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cacheDir;
	}

	/**
	 * function init image loader
	 * 
	 * @param context
	 *            context
	 */
	public static void initImageLoader(Context context) {
		// file name generator for the disc cache
		FileNameGenerator fileNameGenerator = DefaultConfigurationFactory
				.createFileNameGenerator();

		File cacheDir = getCacheDirMySDK(context);
		try {
			// init only if image loader has not been init
			if (!ImageLoader.getInstance().isInited()) {
				UnlimitedDiscCache discCache = new UnlimitedDiscCache(cacheDir, fileNameGenerator);
				// create setting and init config image loader
				ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
						context)
						.threadPriority(Thread.NORM_PRIORITY - 2)
						.discCache(discCache)
						.tasksProcessingOrder(QueueProcessingType.LIFO).build();
				ImageLoader.getInstance().init(config);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static int dpToPx(Context context, int dp) {
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		// The result is rounded, not truncated. At density 1.5, 10dp gives 15px; at density 2.625,
		// 3dp is 7.875, which rounds to 8px.
		int px = Math.round(dp * displayMetrics.density);
		return px;
	}

	/**
	 * get drawble from asset folder
	 * 
	 * @param context
	 *            context
	 * @param fileName
	 *            name image
	 * @return drawble if exist , otherwise return NULL
	 */
	public static Drawable getDrawableFromAsset(Context context, String fileName) {
		Drawable drawable = null;
		InputStream is = null;
		try {
			is = context.getAssets().open(fileName);
			// The stream is closed only on success. A missing asset returns null.
			drawable = Drawable.createFromStream(is, null);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return drawable;

	}

	/**
	 * get code country from cache, otherwise from device locale, otherwise default.
	 * 
	 * @param context
	 * @return code country
	 */
	public static String getCodeCountry(Context context) {
		// The fallback order is the cached value, then the device locale's country, then
		// CODE_COUNTRY_DEFAUFT. The value found here is not written back to the cache.
		String code = getCodeCountryCache(context);
		if (TextUtils.isEmpty(code)) {
			if (!TextUtils.isEmpty(code)) {
				saveCodeCountryCache(context, code.trim().toLowerCase());
			}

			if (TextUtils.isEmpty(code)) {
				code = getCodeCountryDeviceDefault(context);
			}
		}
		if (TextUtils.isEmpty(code)) {
			code = Utils.CODE_COUNTRY_DEFAUFT;
		}
		return code;
	}

	/**
	 * store code country.
	 * 
	 * @param context
	 * @param codeCountry
	 */
	public static void saveCodeCountryCache(Context context, String codeCountry) {
		// name of file.
		String name = "country";
		SharedPreferences preference = context.getSharedPreferences(name,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preference.edit();
		String key = "country";
		editor.putString(key, codeCountry);
		editor.commit();
	}

	/**
	 * get code country for cache
	 * 
	 * @param context
	 * @return null if not exist code this country.
	 */
	public static String getCodeCountryCache(Context context) {
		String code = null;
		String nameFile = "country";
		SharedPreferences preference = context.getSharedPreferences(nameFile,
				Context.MODE_PRIVATE);
		String key = "country";
		code = preference.getString(key, null);
		return code;
	}

	public static String getCodeCountryDeviceDefault(Context context) {
		Locale loc = context.getResources().getConfiguration().locale;
		// The locale's country can be an empty string; the caller then falls back to the default.
		String code = loc.getCountry();
		Log.d("ServiceEngenie", "code Country by devices:" + code);
		return code;
	}

	/**
	 * 
	 * @param context
	 *            context
	 * @param longitude
	 *            longitude
	 * @param latitude
	 *            latitude
	 * @return code country if get location success other wise return null.
	 */
	public static String getCodeCountryByLocation(Context context,
			String longitude, String latitude) {
		Geocoder geo = new Geocoder(context);

		String country = null;
		List<Address> list;
		// The literal "invalid" marks a coordinate that could not be obtained, and it is treated
		// like null.
		if ((latitude == null) || (latitude.equals("invalid")) || (longitude == null) || (longitude.equals("invalid"))) {
			country = null;
		} else {
			try {
				// Latitude comes first in getFromLocation. Unparseable numbers or a geocoder
				// IOException leave the result null.
				list = geo.getFromLocation(Double.parseDouble(latitude),
						Double.parseDouble(longitude), 1);
				if (list != null && !list.isEmpty()) {
					Address address = list.get(0);
					country = address.getCountryCode();
					Log.d("LocationDevice", "country:" + country);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return country;
	}
	
	/**
	 * function check app is installed from market
	 */
	public static boolean checkAppInstallFormMarket(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			String installationSource = packageManager
					.getInstallerPackageName(context.getPackageName());

			if (TextUtils.isEmpty(installationSource)) {
				return false;
			}

			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

	/**
	 * Only a 404 answer yields false. Any other status, and any exception such as no network,
	 * counts as available.
	 */
	public static boolean checkAvailableOnGooglePlay(String package_name) {
		int respone;
		try {
			URL url = new URL("https://play.google.com/store/apps/details?id=" + package_name);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			con.setRequestMethod("GET");
			con.connect();

			// The response code is read before disconnecting, because the connection must still be
			// open to get it.
			respone = con.getResponseCode();
			con.disconnect();
			Log.d("SDK_TEST", "responseCode for " + package_name + ": " + respone);
			if (respone == HttpURLConnection.HTTP_OK) {
				return true;
			} else if (respone == HttpURLConnection.HTTP_NOT_FOUND) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

}
