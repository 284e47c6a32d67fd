// Stand-in for the media player's platform utilities: the device's API level.
package util;

import android.os.Build;

public final class Platform {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
