package app.storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in memory and saved to the preferences under one key, each entry
 * followed by the separator (SwitchRunnable case 24 writes it).
 */
public final class PreferenceQueue {
    public final ArrayDeque<String> entries = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
