package app.drop;

/**
 * The reminder settings. Remote config values with the same keys replace the defaults.
 */
public final class DropConfig {
    public static final String TAG = "DropConfig";
    public static final String KEY_FIRST_MINUTES = "drop_first_minutes";
    public static final String KEY_INTERVAL_MINUTES = "drop_interval_minutes";

    /**
     * ddsp key of the time the last reminder was shown.
     */
    public static final String KEY_LAST_DROP = "dd_drop_last";

    /**
     * Minutes from the first run (dd_drop_k8) to the first reminder.
     */
    public static long firstMinutes = 60;

    /**
     * Minutes between two reminders.
     */
    public static long intervalMinutes = 240;

    /**
     * When the next reminder is due: firstMinutes after the first run until one was shown, then
     * intervalMinutes after the last one.
     */
    public static long nextDropTime(long firstRun, long lastShown) {
        // A lastShown of 0 means no reminder has shown yet. Example: a first run at 0 puts the
        // first reminder at 3,600,000 ms (60 minutes). Each later one comes 14,400,000 ms (240
        // minutes) after the last.
        return lastShown == 0 ? firstRun + firstMinutes * 60000L : lastShown + intervalMinutes * 60000L;
    }
}
