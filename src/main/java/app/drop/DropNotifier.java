/*
 * Checks the ddsp preferences against DropConfig's schedule and, once the due time has passed,
 * posts one high-priority reminder built from a small and a big custom layout, then stores that
 * moment so the next reminder waits a full interval. The prompt and each layout's icon are picked
 * at random. The tap and close intents share the request code NOTIFY_ID, and reposting under that
 * id replaces a reminder still on screen.
 */
package app.drop;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.R$mipmap;
import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.ui.WelActivity;

import java.util.Random;

/**
 * Posts the reminder ("drop") notification when DropConfig says one is due, and takes it down.
 * Its text is one of the four check and five write prompts; a tap opens WelActivity with the text.
 */
public final class DropNotifier {
    public static final String CHANNEL_ID = "drop_channel";
    public static final int NOTIFY_ID = 1001;
    /**
     * Nine prompts, so nextInt gives an index from 0 to 8; the prompt and the icons are drawn
     * separately, so a prompt is not tied to the icon at the same index.
     */
    static final int[] TEXTS = {R$string.drop_notify_check_desc1, R$string.drop_notify_check_desc2,
            R$string.drop_notify_check_desc3, R$string.drop_notify_check_desc4,
            R$string.drop_notify_write_desc1, R$string.drop_notify_write_desc2,
            R$string.drop_notify_write_desc3, R$string.drop_notify_write_desc4,
            R$string.drop_notify_write_desc5};
    static final int[] BIG_ICONS = {R$mipmap.ic_push_big_icon1, R$mipmap.ic_push_big_icon2,
            R$mipmap.ic_push_big_icon3, R$mipmap.ic_push_big_icon4, R$mipmap.ic_push_big_icon5,
            R$mipmap.ic_push_big_icon6, R$mipmap.ic_push_big_icon7, R$mipmap.ic_push_big_icon8,
            R$mipmap.ic_push_big_icon9};
    /**
     * The small layout picks from only these two icons.
     */
    static final int[] SMALL_ICONS = {R$mipmap.ic_push_small_icon1, R$mipmap.ic_push_small_icon2};
    /**
     * One shared Random serves the prompt pick and both icon picks.
     */
    static final Random random = new Random();

    /**
     * Posts a reminder if one is due now and keeps the time as the last shown.
     */
    public static void scheduleDropNotification(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ddsp", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Example with firstMinutes 60 and intervalMinutes 240: with the first run stored at 10:00
        // and no reminder yet, a call at 10:59 returns and a call at 11:05 posts. The next one is
        // due at 15:05. With no stored first run, the fallback is the current time, so the due
        // time moves forward with every call.
        if (now < DropConfig.nextDropTime(sp.getLong("dd_drop_k8", now), sp.getLong(DropConfig.KEY_LAST_DROP, 0))) {
            return;
        }
        // The time is stored before the notification is built, so a failure further down still
        // counts as shown and waits a full interval.
        sp.edit().putLong(DropConfig.KEY_LAST_DROP, now).apply();
        String desc = context.getString(TEXTS[random.nextInt(TEXTS.length)]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getString(R$string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // FLAG_IMMUTABLE is only added from API 23 on. FLAG_UPDATE_CURRENT refreshes the extras of
        // an existing intent with this request code, so a tap delivers the newest prompt.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        Intent open = new Intent(context, WelActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_is_notify_start", true).putExtra("key_drop_push_desc", desc);
        // setPackage keeps the close broadcast inside this app's package.
        PendingIntent close = PendingIntent.getBroadcast(context, NOTIFY_ID,
                new Intent("intent_drop_close_push").setPackage(context.getPackageName()), flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R$mipmap.ic_launcher)
                .setCustomContentView(views(context, R$layout.drop_small_push_layout, SMALL_ICONS, desc, close))
                .setCustomBigContentView(views(context, R$layout.drop_big_push_layout, BIG_ICONS, desc, close))
                .setContentIntent(PendingIntent.getActivity(context, NOTIFY_ID, open, flags))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(NOTIFY_ID, builder.build());
    }

    public static void cancelDropNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFY_ID);
    }

    /**
     * Each layout passed here must hold views with the ids drop_push_icon, drop_push_desc and
     * drop_push_close.
     */
    static RemoteViews views(Context context, int layout, int[] icons, String desc, PendingIntent close) {
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setImageViewResource(R$id.drop_push_icon, icons[random.nextInt(icons.length)]);
        views.setTextViewText(R$id.drop_push_desc, desc);
        views.setOnClickPendingIntent(R$id.drop_push_close, close);
        return views;
    }
}
