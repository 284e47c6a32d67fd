package configsettings;

/**
 * Stand-in for Remote Config's settings builder.
 */
public final class SettingsBuilder {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = remoteconfigfetch.FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
