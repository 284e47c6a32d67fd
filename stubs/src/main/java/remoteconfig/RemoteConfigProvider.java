package remoteconfig;

import firebasecore.DefaultApp;

/**
 * Stand-in for Firebase's remote config component: hands out the default instance.
 */
public final class RemoteConfigProvider {
    public final DefaultApp app;
    public RemoteConfig defaultConfig;

    public RemoteConfigProvider(DefaultApp app) {
        this.app = app;
    }

    public synchronized RemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(app.context);
        }
        return defaultConfig;
    }
}
