// Stand-in for the settings holder's mode.
package settings;

public final class SettingsHolder {
    public static int mode;
}
