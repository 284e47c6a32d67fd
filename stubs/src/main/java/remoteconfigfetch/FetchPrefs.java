package remoteconfigfetch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Remote Config's settings store.
 */
public final class FetchPrefs {
    public final SharedPreferences prefs;

    public FetchPrefs(Context context) {
        prefs = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
