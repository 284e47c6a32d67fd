package handlers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import com.draterel.dayjournal.mycustom.PasswordTextView;
import com.draterel.dayjournal.ui.SecondWelActivity;
import com.draterel.dayjournal.ui.WelActivity;
import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;
import com.draterel.dayjournal.ui.pw.PasswordActivity;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdManager;
import app.drop.AdHolder;
import app.drop.FeatureFlags;

/**
 * The app's delayed steps, on the main looper, by kind: 2 and 3 run the second and first welcome
 * screens' progress (what 1, arg1 the percent, one step per hundredth of delayMillis; what 2 is the
 * timeoutMillis deadline) and then go on once: the second screen returns, the first opens the main
 * screen, or the PIN screen first when a PIN is set; the first asks for the interstitial shown
 * before the PIN screen when its progress starts. 4 closes the diary editor after its exit delay
 * (message 9067), 5 is the password settings' (nothing is sent to it; its messages are only
 * cleared), and the password text view's handler (0) shows its content masked, one dot per
 * character.
 */
public final class DelayHandler extends Handler {
    public final Object target;
    public final int kind;

    public DelayHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    public DelayHandler(PasswordTextView view) {
        this(view, Looper.getMainLooper(), 0);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0: {
                PasswordTextView view = (PasswordTextView) target;
                // One dot per character of the content; empty content shows as an empty string.
                char[] dots = new char[view.getTextContent().length()];
                Arrays.fill(dots, '\u25CF');
                view.setText(new String(dots));
                break;
            }
            case 2: {
                SecondWelActivity activity = (SecondWelActivity) target;
                // Finishes once, when progress says to go on.
                if (progress(msg, activity.progressBar, activity.delayMillis, activity.timeoutMillis, activity.navigated)) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                WelActivity activity = (WelActivity) target;
                // The very first step (arg1 0) starts loading the interstitial.
                if (msg.what == 1 && msg.arg1 == 0) {
                    AdHolder.instance.adManager.loadAd(activity, AdManager.placement);
                }
                if (!progress(msg, activity.progressBar, activity.delayMillis, activity.timeoutMillis, activity.navigated)) {
                    break;
                }
                // Without a PIN, straight to the main screen.
                if (!FeatureFlags.isPasswordEnabled()) {
                    WelActivity.openMainActivity(activity);
                    break;
                }
                Intent intent = new Intent(activity, PasswordActivity.class);
                // Mode 0 makes the PIN screen check the PIN and then open the main screen.
                intent.putExtra("mode_set", 0);
                intent.putExtra("show_pw_ad", true);
                // The push description is forwarded only when started from a notification.
                if (activity.getIntent().getBooleanExtra("key_is_notify_start", false)) {
                    intent.putExtra("key_drop_push_desc", activity.getIntent().getStringExtra("key_drop_push_desc"));
                    intent.putExtra("key_is_notify_start", true);
                }
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 4:
                // Other messages to the editor's handler are ignored.
                if (msg.what == 9067) {
                    ((WriteDiaryActivity) target).finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress and queues its next step; true once, when the screen should go on.
     */
    final boolean progress(Message msg, ProgressBar bar, int delayMillis, int timeoutMillis, AtomicBoolean navigated) {
        // Steps 0 to 99 queue the next step; step 100 or the what 2 deadline ends the progress.
        if (msg.what == 1 && msg.arg1 < 100) {
            if (msg.arg1 == 0) {
                // The deadline is armed once, at the first step.
                sendEmptyMessageDelayed(2, timeoutMillis);
            }
            bar.setProgress(msg.arg1);
            // With delayMillis 3000 a step comes every 30 ms, about 3 s to 100; integer division
            // makes anything under 100 ms a zero delay.
            sendMessageDelayed(obtainMessage(1, msg.arg1 + 1, 0), delayMillis / 100);
            return false;
        }
        bar.setProgress(100);
        // Whichever of step 100 and the deadline comes later finds navigated set and returns
        // false, so the screen goes on only once.
        return navigated.compareAndSet(false, true);
    }
}
