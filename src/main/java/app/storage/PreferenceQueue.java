package app.storage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.regex.Pattern;

/**
 * A queue of strings kept in memory and saved to the preferences under one key, each entry
 * followed by the separator (SwitchRunnable case 24 writes it). A new queue starts with what was
 * saved there.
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
        // The separator is quoted so it matches literally, and limit -1 keeps trailing empty
        // pieces.
        for (String entry : preferences.getString(key, "").split(Pattern.quote(separator), -1)) {
            // This skips empty pieces, such as the one after the last separator or a missing key's
            // "".
            if (!TextUtils.isEmpty(entry)) {
                entries.add(entry);
            }
        }
    }
}
