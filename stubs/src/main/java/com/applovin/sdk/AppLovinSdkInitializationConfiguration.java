/*
 * The builder ignores the context it is given and copies the key and provider into the
 * configuration as set, null included.
 */
package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin ad SDK's init configuration: the key and the mediation provider.
 */
public final class AppLovinSdkInitializationConfiguration {
    public final String sdkKey;
    public final String mediationProvider;

    public AppLovinSdkInitializationConfiguration(String sdkKey, String mediationProvider) {
        this.sdkKey = sdkKey;
        this.mediationProvider = mediationProvider;
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public static final class Builder {
        public final String sdkKey;
        public String mediationProvider;

        public Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(sdkKey, mediationProvider);
        }
    }
}
