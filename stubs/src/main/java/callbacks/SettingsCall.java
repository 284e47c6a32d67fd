/*
 * Ignores kind and always commits both fetch settings to the fetch handler's preferences.
 */
package callbacks;

import java.util.concurrent.Callable;

import configsettings.SettingsBuilder;
import remoteconfig.RemoteConfig;

/**
 * Stand-in for Remote Config's set-settings call: stores the settings in its settings store.
 */
public final class SettingsCall implements Callable<Void> {
    public final int kind;
    public final RemoteConfig config;
    public final SettingsBuilder settings;

    public SettingsCall(int kind, RemoteConfig config, SettingsBuilder settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.fetchPrefs.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
