package app.drop;

import android.util.Log;

import com.tenjin.android.AttributionInfoCallback;

import java.util.Map;

/**
 * Logs the install attribution that the attribution SDK answers.
 */
public final class AttributionCallback implements AttributionInfoCallback {
    @Override
    public final void onSuccess(Map<String, String> data) {
        // The whole attribution map goes to the debug log under DropConfig's tag.
        Log.d(DropConfig.TAG, "attribution: " + data);
    }
}
