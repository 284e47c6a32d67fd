package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import remoteconfigfetch.FetchHandler;
import remoteconfigfetch.RealtimeHandler;

/**
 * Stand-in for Firebase Remote Config: values fetched by the fetch handler become the active
 * values when activated.
 */
public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final FetchHandler fetchHandler;
    public final RealtimeHandler realtimeHandler = new RealtimeHandler();
    public final Map<String, String> active = new ConcurrentHashMap<>();

    public RemoteConfig(Context context) {
        fetchHandler = new FetchHandler(context, executor);
    }

    /**
     * Makes the last fetched values active; false when nothing new was fetched.
     */
    public Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.cache.takeFetched();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        // Already complete when returned; Firebase finishes activation on its background executor.
        return Tasks.forResult(true);
    }

    /**
     * The active value as a number, 0 when missing or not a number.
     */
    public long getLong(String key) {
        try {
            return Long.parseLong(active.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
