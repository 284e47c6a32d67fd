// Stand-in for a set of remote config values: passed on as it is.
package config;

public final class ConfigValues {
}
