/*
 * Launches the game's main activity under Robolectric and checks what its ad and SDK classes
 * recorded in their static `asked` lists. Each test starts with GameHost.start and menuReady. It
 * then moves the main looper's clock forward with idleFor so delayed posts run, and either taps
 * screen points or calls the GameSDKADV read from the activity. Some tests serve a one-entry "more
 * games" JSON list from a local HttpServer, whose URL goes into Utils.HOST_MORES before
 * EngineSDK's delayed load; stop() shuts that server and the game down.
 */
package com.sr.DeathSniper02;

import static com.sr.DeathSniper02.GameHost.await;
import static com.sr.DeathSniper02.GameHost.get;
import static com.sr.DeathSniper02.GameHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ad.libad.AdmobAdNetWork;
import com.ad.libad.GameSDKADV;
import com.ad.myad.EngineSDK;
import com.ad.myad.Utils;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.jirbo.adcolony.AdColony;
import com.lorrevik.sniper.nmission.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.zennoza.core.AdunionIns;
import com.zennoza.unions.util.UnionsUtil;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The ad and SDK layer, from the launcher: what reached the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	/**
	 * A single app entry: the tests compare it byte for byte with the cache file and read its Name
	 * and link back; its promote URL uses port 1, the port anUnreachableServerFallsBackToTheCache
	 * treats as unreachable.
	 */
	private static final String MORE = "{\"listapps\":[{\"Name\":\"Tank\",\"icon\":\"i.png\",\"link\":\"com.example.tank\","
			+ "\"promote\":\"http://127.0.0.1:1/p.png\"}]}";
	private MainActivity activity;
	/**
	 * Stays null unless the test called serve(), which is why stop() checks it before shutting it
	 * down.
	 */
	private HttpServer server;

	@Before
	public void start() throws Exception {
		activity = GameHost.start();
		GameHost.menuReady();
	}

	@After
	public void stop() throws Exception {
		if (server != null) {
			server.stop(0);
		}
		GameHost.stop();
	}

	/**
	 * Reads the activity's field by the name "gameSDKADV" through GameHost.get, so renaming that
	 * field fails only when a test runs.
	 */
	private GameSDKADV sdk() {
		return (GameSDKADV) get(activity, "gameSDKADV");
	}

	private void idleFor(long ms) {
		// Advances the paused main looper's clock and runs every task that falls due within ms;
		// idleFor(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** the "more" list served on this machine; EngineSDK loads it 5 s after start */
	private void loadMore(String host) throws Exception {
		// The host must be set before the 5000 ms idle, because EngineSDK's load runs only once
		// that delay has passed.
		Utils.HOST_MORES = new String[] {host};
		idleFor(5000);
		// Waits for data from either source, the server or the cached file, which the fallback
		// test relies on.
		await(() -> EngineSDK.isDataExist);
	}

	private String serve() throws Exception {
		// Port 0 lets the system choose a free port; the returned URL reads the real one back from
		// getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/more_en.json", exchange -> {
			byte[] body = MORE.getBytes(StandardCharsets.UTF_8);
			// The length sent is the UTF-8 byte count, which is what the client reads.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/more_en.json";
	}

	@Test
	public void startUpInitialisesTheSdksAndPassesTheLifecycleOn() throws Exception {
		// MobileCore and Chartboost are checked after 300 ms, but AdColony's configure only after
		// a further 6 s of idling.
		idleFor(300);
		assertEquals("init YOUR_MOBILECORE_DEV_HASH PRODUCTION", MobileCore.asked.get(0));
		assertTrue(Chartboost.asked.contains("cacheInterstitial Default"));
		idleFor(6000);
		assertTrue(AdColony.asked.contains("configure YOUR_ADCOLONY_APP_ID"));
		GameHost.controller.pause();
		assertTrue(Chartboost.asked.contains("onPause"));
		assertTrue(AdColony.asked.contains("pause"));
		GameHost.controller.resume();
		assertTrue(Chartboost.asked.contains("onResume"));
		// A resumed activity has to pause before it stops, so pause() comes first.
		GameHost.controller.pause().stop();
		assertTrue(Chartboost.asked.contains("onStop"));
	}

	@Test
	public void adPointsAskForAnInterstitialButNotOnPauseAndExitAsksFirst() throws Exception {
		assertEquals(1, InterstitialAd.asked.size());// "gamestart"
		// The tap on (720, 430) is the menu's exit point: it asks for a second interstitial and
		// opens the confirm dialog.
		tap(720, 430);// exit
		await(() -> InterstitialAd.asked.size() == 2);// "gameexit"
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// While the dialog is up, a "gamepause" point must not ask for another interstitial, so
		// the count stays at 2.
		AdunionIns.GetInstance(activity).ShowAds("gamepause");
		idleFor(0);
		assertEquals(2, InterstitialAd.asked.size());
		// The negative button leaves the process alive; the positive one below kills it.
		GameHost.click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		tap(720, 430);
		await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
		GameHost.click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void moreGamesListsTheLoadedAppsAndOpensTheOneTapped() throws Exception {
		loadMore(serve());
		// The served list is also written to the cache file unchanged.
		assertEquals(MORE, Utils.readDataFromFile(Utils.getFilePathCacheDirMySDK(activity, Utils.NAME_FILE)));
		tap(50, 50);// the more-games corner
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Tank", shadowOf(dialog).getItems()[0]);
		// The first item opens a market URI built from that item's link.
		shadowOf(dialog).clickOnItem(0);
		assertEquals("market://details?id=com.example.tank",
				shadowOf(activity).getNextStartedActivity().getData().toString());
	}

	@Test
	public void anUnreachableServerFallsBackToTheCache() throws Exception {
		// The cache is filled first and the host is pointed at port 1, so the list can only come
		// from the file.
		Utils.writeDataToFile(Utils.getFilePathCacheDirMySDK(activity, Utils.NAME_FILE), MORE);
		loadMore("http://127.0.0.1:1/more_en.json");
		assertEquals("com.example.tank", EngineSDK.listInfApps.get(0).link);
	}

	@Test
	public void withoutTheListMoreGamesShowsAnInterstitial() throws Exception {
		AdunionIns ads = AdunionIns.GetInstance(activity);
		// With no list loaded, the "more" point falls back to interstitials: two after idling,
		// three counting "gamestart"; "other" gives 0 props.
		assertEquals(35, ads.getProps("gaincoins"));
		idleFor(0);
		assertEquals(3, InterstitialAd.asked.size());// "gamestart", then two for the more
		assertEquals(0, ads.getProps("other"));
	}

	@Test
	public void theBannerAttachesToTheContentViewAndHidesAndShows() throws Exception {
		sdk().showBanner(0);
		idleFor(0);
		ViewGroup content = activity.findViewById(android.R.id.content);
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		// AdSize.BANNER prints as 320x50 in the recorded load.
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals("loadAd YOUR_ADMOB_BANNER_ID 320x50", AdView.asked.get(0));
		sdk().hideBanner();
		assertEquals(View.GONE, banner.getVisibility());
		sdk().visibleBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
		loadMore(serve());// the list loaded: the banner is asked again, not added again
		await(() -> AdView.asked.size() == 2);// on the broadcast sent after the list is set
		// It is the same view object, still last, so the reload did not add a second banner.
		assertEquals(banner, content.getChildAt(content.getChildCount() - 1));
	}

	@Test
	public void theStartInterstitialWaitsForAPromoteImageOrSixHours() throws Exception {
		// Setting the install time to now means the six hours have not passed, so without the list
		// the first call only loads an interstitial.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).firstInstallTime =
				System.currentTimeMillis();
		sdk().showInteristitialStart(0);
		idleFor(0);
		assertEquals(1, InterstitialAd.asked.size());
		loadMore(serve());
		sdk().showInteristitialStart(0);
		idleFor(0);
		assertEquals("Tank", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());// the own promotion
		// The promotion shows once, so this third call loads the second interstitial instead.
		sdk().showInteristitialStart(0);
		idleFor(0);
		assertEquals(2, InterstitialAd.asked.size());// only once
	}

	@Test
	public void onDestroyResetsTheCounts() throws Exception {
		sdk().showBanner(0);
		idleFor(0);
		// Both counts are set above zero so that the reset done by destroy can be seen.
		AdmobAdNetWork.countClicked = 2;
		AdmobAdNetWork.countInterstitialAd = 3;
		GameHost.controller.pause().stop().destroy();
		assertEquals(0, AdmobAdNetWork.countClicked);
		assertEquals(0, AdmobAdNetWork.countInterstitialAd);
		assertTrue(AdView.asked.contains("destroy"));
		assertTrue(Chartboost.asked.contains("onDestroy"));
	}

	@Test
	public void aDrawableIsFoundByItsType() {
		assertNotNull(UnionsUtil.getResources(activity, "icon", "drawable"));
	}

	@Test
	public void dpFollowTheDensityNotTheScreensDpi() {
		// Changing xdpi must not change the result: 10 dp at density d is round(10 × d) pixels.
		activity.getResources().getDisplayMetrics().xdpi = 320;
		assertEquals(Math.round(10 * activity.getResources().getDisplayMetrics().density), Utils.dpToPx(activity, 10));
	}

	@Test
	public void rateOpensTheGamesOwnStorePage() throws Exception {
		activity.onRate();
		// The page is for the app's package, not the package of the launcher class.
		assertEquals("market://details?id=com.sr.DeathSniper02", shadowOf(activity).getNextStartedActivity().getData().toString());
	}
}
