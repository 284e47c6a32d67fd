/*
 * Drives the drop reminder by backdating the first-run time in the ddsp preferences and
 * broadcasting a time tick, then reads what the notification manager holds. One test checks
 * timing, channel, layouts and the tap intent, that a second due tick posts nothing new, and that
 * opening the welcome screen clears the reminder. The other follows a write reminder's tap through
 * WelActivity and MainActivity to the diary editor.
 */
package app.drop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.ui.MainActivity;
import com.draterel.dayjournal.ui.WelActivity;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class DropNotifierTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the system notification manager, read to find what has been posted.
     */
    final ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Stores dd_drop_k8 as now minus the given minutes at 60000 ms each, broadcasts
     * ACTION_TIME_TICK, and idles 2 seconds so the receiver's work runs before the notification is
     * read.
     */
    Notification tick(long firstRunMinutesAgo) {
        app.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit()
                .putLong("dd_drop_k8", System.currentTimeMillis() - firstRunMinutesAgo * 60000L).apply();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shown.getNotification(DropNotifier.NOTIFY_ID);
    }

    @Test
    public void dueTickPostsOneReminderThatWelcomeCloses() {
        // One minute short of DropConfig.firstMinutes nothing is posted; one minute past it, the
        // reminder appears.
        assertNull(tick(DropConfig.firstMinutes - 1));
        Notification notification = tick(DropConfig.firstMinutes + 1);
        assertEquals(DropNotifier.CHANNEL_ID, notification.getChannelId());
        assertEquals(R$layout.drop_small_push_layout, notification.contentView.getLayoutId());
        assertEquals(R$layout.drop_big_push_layout, notification.bigContentView.getLayoutId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WelActivity.class.getName(), open.getComponent().getClassName());
        String desc = open.getStringExtra("key_drop_push_desc");
        // The description must equal one of nine string resources counted from
        // drop_notify_check_desc1, which relies on those ids being consecutive.
        assertTrue(desc, IntStream.range(0, 9).anyMatch(i -> app.getString(R$string.drop_notify_check_desc1 + i).equals(desc)));

        // A second due tick leaves the same notification in place instead of posting a new one.
        assertSame(notification, tick(DropConfig.firstMinutes + 1));
        // Creating the welcome screen and idling removes the reminder, leaving zero shown.
        Robolectric.buildActivity(WelActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shown.size());
    }

    @Test
    public void writeReminderTapEndsInTheEditor() {
        // Seed 3 draws a write text first.
        DropNotifier.random.setSeed(3);
        Intent open = shadowOf(tick(DropConfig.firstMinutes + 1).contentIntent).getSavedIntent();
        // dd_drop_k14 is set to false before the tapped intent opens the welcome screen.
        app.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit().putBoolean("dd_drop_k14", false).apply();
        Robolectric.buildActivity(WelActivity.class, open).setup();
        // Idling 2 seconds lets the welcome screen start MainActivity with the reminder's extras.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // MainActivity, created with that forwarded intent, goes on at once to WriteDiaryActivity.
        assertEquals(WriteDiaryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
