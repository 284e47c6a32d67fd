package permission;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer of a runtime permission request; the app goes on either way.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Only logs; the app goes on the same whether granted or not.
        Log.d("Permission", "granted: " + granted);
    }
}
