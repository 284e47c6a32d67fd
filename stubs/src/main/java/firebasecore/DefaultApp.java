package firebasecore;

import android.content.Context;

import com.draterel.dayjournal.App;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigProvider;

/**
 * Stand-in for the Firebase default app: one per process, on the application context, with its
 * components looked up by class.
 */
public final class DefaultApp {
    public static DefaultApp instance;
    public final Context context;
    public final Components components = new Components();
    public boolean deleted;

    public DefaultApp(Context context) {
        this.context = context;
        components.map.put(RemoteConfigProvider.class, new RemoteConfigProvider(this));
    }

    /**
     * Made on demand here; FirebaseApp.getInstance throws when no default app was initialized.
     */
    public static synchronized DefaultApp getInstance() {
        // A new application (a new process, or a new Robolectric test) gets a new app.
        if (instance == null || instance.context != App.instance) {
            instance = new DefaultApp(App.instance);
        }
        return instance;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Components {
        public final Map<Class<?>, Object> map = new HashMap<>();

        public Object get(Class<?> type) {
            return map.get(type);
        }
    }
}
