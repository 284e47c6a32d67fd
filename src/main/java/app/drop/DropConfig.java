package app.drop;

/**
 * The reminder settings. Remote config values with the same keys replace the defaults.
 */
public final class DropConfig {
    public static final String TAG = "DropConfig";
    public static final String KEY_FIRST_MINUTES = "drop_first_minutes";
    public static final String KEY_INTERVAL_MINUTES = "drop_interval_minutes";

    /**
     * Minutes from the first run (dd_drop_k8) to the first reminder.
     */
    public static long firstMinutes = 60;

    /**
     * Minutes between two reminders.
     */
    public static long intervalMinutes = 240;
}
