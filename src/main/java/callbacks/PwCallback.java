package callbacks;

import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import ads.AdCallback;

/**
 * Callback of a screen (host), by kind: 5 is the picture picker's select host, 7 takes the day
 * chosen in the date dialog for the diary being written, 8 lets the password screen go on once
 * its interstitial is done or could not show.
 */
public final class PwCallback implements AdCallback {
    public final Object host;
    public final int kind;

    public PwCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public final void onDateSelected(long timeMillis) {
        // Other kinds take no date.
        if (kind == 7) {
            WriteDiaryActivity activity = (WriteDiaryActivity) host;
            activity.diaryTime = timeMillis;
            // Only the day shows, in the device's time zone; diaryTime keeps the full millis.
            activity.dateText.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(timeMillis)));
        }
    }

    /**
     * The password screen's keypad is already up, so going on needs nothing more.
     */
    public final void onFinish() {
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onShowFailed() {
        // A failed show and a closed ad both go on the same way.
        onFinish();
    }

    @Override
    public final void onAdClosed() {
        onFinish();
    }
}
