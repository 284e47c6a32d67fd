/*
 * Drives the welcome screens through the main looper clock. The helper next advances time and pops
 * the next started intent, and started reduces that intent to its short class name. On a first
 * launch with notifications off, WelActivity asks for permission and waits for its start button.
 * On a later launch it moves on once to MainActivity, or to PasswordActivity when a password is
 * set, forwarding the push extra either way. MainActivity coming back from the background shows
 * SecondWelActivity, which finishes on its own.
 */
package com.draterel.dayjournal.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.drop.FeatureFlags;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    final Context app = RuntimeEnvironment.getApplication();

    static Intent next(long millis) {
        // idleFor runs every task due within millis of looper time; the result is null when
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String started(long millis) {
        Intent next = next(millis);
        // Short names are relative to the package, for example ".ui.MainActivity".
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void firstLaunchAsksForNotificationsAndWaitsForStart() {
        // With notifications off, the activity's first step is the permission request intent.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        WelActivity wel = Robolectric.buildActivity(WelActivity.class).setup().get();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(0).getAction());
        assertEquals(View.VISIBLE, wel.startButton.getVisibility());
        // Ten seconds without a tap start nothing.
        assertNull(started(10000));
        wel.startButton.performClick();
        assertEquals(".ui.MainActivity", started(0));
    }

    @Test
    public void laterLaunchGoesOnOnceAfterProgressThroughPinWhenSet() {
        // With this preference false, the activity takes the later-launch path checked here.
        app.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit().putBoolean("dd_drop_k14", false).apply();
        Intent notified = new Intent(app, WelActivity.class).putExtra("key_is_notify_start", true).putExtra("key_drop_push_desc", "d");
        WelActivity wel = Robolectric.buildActivity(WelActivity.class, notified).setup().get();
        // Nothing starts in the first second; the next second brings MainActivity with the push
        // extra still attached.
        assertNull(started(1000));
        Intent main = next(1000);
        assertEquals(".ui.MainActivity", main.getComponent().getShortClassName());
        assertEquals("d", main.getStringExtra("key_drop_push_desc"));
        assertEquals(100, wel.progressBar.getProgress());
        // Ten more seconds start nothing, so the activity moves on only once.
        assertNull(started(10000));

        // With a password set, the same intent leads within two seconds to PasswordActivity with
        // mode_set 0 and the push extra forwarded.
        FeatureFlags.setPassword("123");
        Robolectric.buildActivity(WelActivity.class, notified).setup();
        Intent pw = next(2000);
        assertEquals(".ui.pw.PasswordActivity", pw.getComponent().getShortClassName());
        assertEquals(0, pw.getIntExtra("mode_set", -1));
        assertEquals("d", pw.getStringExtra("key_drop_push_desc"));
    }

    @Test
    public void backFromBackgroundShowsSecondWelcomeWhichReturns() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping alone starts nothing; the second welcome appears only when main restarts and
        // resumes.
        main.pause().stop();
        assertNull(started(0));
        main.restart().resume();
        Intent second = next(0);
        assertEquals(".ui.SecondWelActivity", second.getComponent().getShortClassName());
        ActivityController<SecondWelActivity> welcome = Robolectric.buildActivity(SecondWelActivity.class, second).setup();
        // Two seconds later SecondWelActivity has finished itself.
        next(2000);
        assertTrue(welcome.get().isFinishing());

        // The welcome screens themselves bring the app back without another one.
        welcome.pause().stop().destroy();
        main.pause().stop();
        // Checked at once: this start of WelActivity, with main stopped, pushes no
        // SecondWelActivity.
        Robolectric.buildActivity(WelActivity.class).setup();
        assertNull(started(0));
    }
}
