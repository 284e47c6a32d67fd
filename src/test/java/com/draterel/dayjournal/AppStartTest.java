/*
 * Starts a StandInServer whose config holds the two drop intervals and passes its base URL to the
 * app through the dayjournal.server system property. The test then checks what App startup left
 * behind: values in the "ddsp" preferences, the DropConfig intervals taken from the server, a
 * messaging topic subscription, one remote config listener with a started stream, and a ready ad
 * SDK. A second onCreate must not request the user info again. After all tests the property is
 * cleared and the server is stopped.
 */
package com.draterel.dayjournal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.drop.DropConfig;
import common.NetClient;
import diaryserver.StandInServer;
import firebasecore.DefaultApp;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Set in @BeforeClass so the address is in place before Robolectric creates the App for
        // the test.
        server = new StandInServer(0);
        server.config.put("drop_first_minutes", "15");
        server.config.put("drop_interval_minutes", "90");
        System.setProperty("dayjournal.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("dayjournal.server");
        server.stop();
    }

    /**
     * Tries up to 200 times, 50 ms apart, which is about ten seconds. After each sleep the main
     * looper is idled so posted callbacks run. The final assert fails if the condition still does
     * not hold.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    @Test
    public void startStoresUserInfoSubscribesAndFetchesConfigOnce() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences sp = app.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
        // Checked without waiting, so this value is already written when the App is handed to the
        // test.
        assertTrue(sp.getLong("dd_drop_k8", 0L) > 0);
        waitFor(() -> !sp.getString("dd_drop_k11", "").isEmpty());
        // The expected value is built from the server's request counter; after one request it
        // reads "user-1".
        assertEquals("user-" + server.userInfoRequests.get(), sp.getString("dd_drop_k11", ""));

        waitFor(() -> DropConfig.firstMinutes == 15 && DropConfig.intervalMinutes == 90);
        assertTrue(FirebaseMessaging.instance.topics.contains("xdgdaydropz"));
        RemoteConfig config = ((RemoteConfigProvider) DefaultApp.getInstance().components.get(RemoteConfigProvider.class)).getDefault();
        assertEquals(1, config.realtimeHandler.listeners.size());
        assertTrue(config.realtimeHandler.stream.started);
        assertEquals(13000L, config.fetchHandler.fetchPrefs.prefs.getLong("minimum_fetch_interval_in_seconds", 0));
        assertTrue(App.ready && AppLovinSdk.getInstance(app).initConfiguration != null);

        // A second start finds the user info and does not ask again.
        int asked = server.userInfoRequests.get();
        // Runs App startup a second time on the same instance, with the user info already stored.
        app.onCreate();
        // Blocks until an empty task on NetClient's executor completes, so a request queued by the
        // second onCreate has had its turn before the count is compared.
        NetClient.instance.executor.submit(() -> { }).get();
        assertEquals(asked, server.userInfoRequests.get());
    }
}
