// Stand-in for a build info holder: the device's API level.
package platform;

import android.os.Build;

public final class BuildInfo {
    public static final int level = Build.VERSION.SDK_INT;
}
