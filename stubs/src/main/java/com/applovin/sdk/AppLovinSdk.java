/*
 * Keeps one instance that ignores the context AppLovin's SDK sets up with, and calls the init
 * listener before initialize returns.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.Locale;

/**
 * Stand-in for the AppLovin ad SDK: initializes at once with no ad network behind it; the country
 * is the device's.
 */
public final class AppLovinSdk {
    public static AppLovinSdk instance;
    public AppLovinSdkInitializationConfiguration initConfiguration;
    public final Configuration configuration = new Configuration();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        initConfiguration = config;
        if (listener != null) {
            listener.onSdkInitialized(configuration);
        }
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(Configuration configuration);
    }

    public static final class Configuration {
        public String getCountryCode() {
            return Locale.getDefault().getCountry();
        }
    }
}
