/*
 * Exercises the interstitial ad path under Robolectric against a local server started once for the
 * class. The first test drives AdManager and the listener that show sets. It covers a load with no
 * fill, a filled ad that cannot be shown, and the displayed and hidden callbacks. It then reads
 * the revenue records posted to the server. The second test follows a later launch with a PIN set,
 * from the welcome screen through the password keypad to the main screen. Both tests share
 * AdHolder.instance and the dayjournal.server system property.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.draterel.dayjournal.mybean.net.DotRecordParams;
import com.draterel.dayjournal.ui.WelActivity;
import com.draterel.dayjournal.ui.pw.PasswordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.drop.AdHolder;
import app.drop.FeatureFlags;
import app.drop.InterstitialAdManager;
import app.storage.KeystoreManager;
import common.NetClient;
import diaryserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Shared by both tests; its records list holds the JSON bodies it has received, which the
     * first test parses.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, and its base URL is published as the
        // dayjournal.server property for the code under test to read.
        server = new StandInServer(0);
        System.setProperty("dayjournal.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping so the address of a stopped server is not left in the JVM's
        // properties.
        System.clearProperty("dayjournal.server");
        server.stop();
    }

    @Test
    public void noFillGoesOnAndAShownAdRecordsItsRevenueThenLoadsTheNext() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        // Each callback appends its event name, so the whole order of failed, shown and closed can
        // be asserted at once.
        AdCallback callback = new AdCallback() {
            public void onShown() { heard.add("shown"); }
            public void onShowFailed() { heard.add("failed"); }
            public void onAdClosed() { heard.add("closed"); }
        };
        // The manager belongs to the shared AdHolder singleton, so loads here act on the same
        // object that AdHolder.instance.show uses below.
        AdManager adManager = AdHolder.instance.adManager;
        // The stand-in never fills, so the password screen finds no ad and goes straight on.
        adManager.loadAd(activity, "password");
        assertFalse(InterstitialAdManager.canShow());

        // As after a fill: the stand-in cannot show it, so the caller hears of it and the next ad is asked for.
        MaxAd ad = new MaxAd("AppLovin", 0.0125, "exact");
        adManager.onAdLoaded(ad);
        assertTrue(InterstitialAdManager.canShow());
        // Kept so that, after show, a different interstitial object proves a new one was created
        // for the next ad.
        MaxInterstitialAd filled = adManager.interstitial;
        AdHolder.instance.show(activity, callback);
        assertNotSame(filled, adManager.interstitial);
        assertFalse(InterstitialAdManager.canShow());

        // The SDK's calls on the listener the show set: displayed, then hidden.
        KeystoreManager listener = (KeystoreManager) filled.listener;
        // A fresh load caches the ad; after the display the cached revenue reads 0.0, so a display
        // without a new load reports "0.0", as the second revenue record shows.
        adManager.onAdLoaded(ad);
        listener.onAdDisplayed(ad);
        assertEquals(0.0, AdManager.cachedAd.revenue, 0);
        // onAdHidden must replace this interstitial, which is how the next load after a close is
        // detected.
        MaxInterstitialAd next = adManager.interstitial;
        listener.onAdHidden(ad);
        assertNotSame(next, adManager.interstitial);
        // "failed" comes from the earlier show that could not display; "shown" and "closed" come
        // from the listener calls.
        assertEquals(Arrays.asList("failed", "shown", "closed"), heard);
        // Shown after a later load found no fill: nothing is cached, and the show still counts.
        adManager.onAdLoadFailed("YOUR_AD_UNIT_ID", null);
        listener.onAdDisplayed(ad);
        assertEquals("shown", heard.get(3));

        // Waits on an empty task in the NetClient executor so that reports queued earlier have run
        // before the server's records are read; this relies on that executor running tasks in
        // submission order.
        NetClient.instance.executor.submit(() -> { }).get();
        List<DotRecordParams> revenue = new ArrayList<>();
        for (String record : server.records) {
            DotRecordParams params = NetClient.instance.gson.fromJson(record, DotRecordParams.class);
            // Only records whose DEue equals AdEvents.eventName count, so other reports, such as
            // the one carrying InterstitialAdManager.TAG, are skipped.
            if (params.getDEue().equals(AdEvents.eventName)) revenue.add(params);
        }
        assertEquals(2, revenue.size());
        assertEquals("0.0", revenue.get(1).getDD4());
        DotRecordParams params = revenue.get(0);
        // DD2 is the placement passed to loadAd and DD6 the default locale's country; 0.0125
        // arrives as the string "0.0125".
        assertEquals(Arrays.asList("max", "password", "AppLovin", "0.0125", "exact", Locale.getDefault().getCountry()),
                Arrays.asList(params.getDEuc(), params.getDD2(), params.getDD3(), params.getDD4(), params.getDD5(), params.getDD6()));
        // Besides revenue, at least one record must carry the interstitial manager's tag.
        assertTrue(server.records.stream().anyMatch(r -> r.contains(InterstitialAdManager.TAG)));
    }

    @Test
    public void laterLaunchWithPinAsksForTheAdThenItsKeypadOpensTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // dd_drop_k14 is set to false in ddsp before launch, and password 123 makes the launch go
        // through the PIN screen.
        app.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit().putBoolean("dd_drop_k14", false).apply();
        FeatureFlags.setPassword("123");
        WelActivity wel = Robolectric.buildActivity(WelActivity.class).setup().get();
        // The welcome progress asked the stand-in, which did not fill.
        assertSame(wel, AdHolder.instance.adManager.interstitial.activity);
        assertFalse(InterstitialAdManager.canShow());

        // Advancing the main looper by the welcome screen's own timeout lets it go on to the PIN
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wel.timeoutMillis));
        Intent pin = shadowOf(wel).getNextStartedActivity();
        // The PIN intent carries show_pw_ad as true, which tells the password screen to try its
        // ad.
        assertTrue(pin.getBooleanExtra("show_pw_ad", false));
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, pin).setup().get();
        // Keys are found by their view tags; entering 1, 2, 3 matches the password set above, so
        // the next activity started is MainActivity.
        for (String key : new String[] {"1", "2", "3"}) {
            activity.keyboard.findViewWithTag(key).performClick();
        }
        assertEquals(".ui.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
