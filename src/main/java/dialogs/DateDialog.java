package dialogs;

import android.app.Dialog;
import android.content.Context;

import callbacks.PwCallback;

/**
 * Picks the diary's date.
 */
public final class DateDialog extends Dialog {
    public PwCallback callback;
    public long timeMillis;
    public int year;
    public int month;
    public int day;

    public DateDialog(Context context, int theme) {
        super(context, theme);
    }
}
