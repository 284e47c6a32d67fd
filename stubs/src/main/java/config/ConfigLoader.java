// Stand-in for the remote config loader's state.
package config;

public final class ConfigLoader {
    public static int state;
}
