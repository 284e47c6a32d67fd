// Stand-in for the key storage library's debug log: one formatted debug line per call. The key
// code logs through it before it opens the key store, so loading it installs the AndroidKeyStore
// stand-in, as the platform does at process start.
package logging;

import android.util.Log;

import java.security.Security;

import keystore.AndroidKeyStoreProvider;

public final class DebugLog {
    static {
        // A new Robolectric sandbox brings its own classes: its provider replaces the last one.
        Security.removeProvider(AndroidKeyStoreProvider.NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    public static void log(String format, Object... args) {
        Log.d("DebugLog", String.format(format, args));
    }
}
