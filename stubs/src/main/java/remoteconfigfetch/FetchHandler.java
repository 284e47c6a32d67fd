package remoteconfigfetch;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler: its settings, headers, executor and the cache of the
 * last fetch. The fetch itself is com.applovin.impl.hv.
 */
public final class FetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    public final FetchPrefs fetchPrefs;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Cache cache = new Cache();
    public final Executor executor;

    public FetchHandler(Context context, Executor executor) {
        this.fetchPrefs = new FetchPrefs(context);
        this.executor = executor;
    }

    /**
     * The last fetched values, kept until activated, and when they were fetched.
     */
    public static final class Cache {
        public Map<String, String> fetched;
        public long fetchTimeMillis;

        public Task<Cache> get() {
            return Tasks.forResult(this);
        }

        public synchronized void put(Map<String, String> values) {
            fetched = values;
            fetchTimeMillis = System.currentTimeMillis();
        }

        /**
         * Empties the slot, so a second activate gives false; Firebase keeps the fetched values.
         */
        public synchronized Map<String, String> takeFetched() {
            Map<String, String> values = fetched;
            fetched = null;
            return values;
        }
    }
}
