package remoteconfigfetch;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Remote Config's realtime updates: there is no realtime server, so the stream only
 * records that it was started.
 */
public final class RealtimeHandler {
    public final Set<UpdateListener> listeners = new LinkedHashSet<>();
    public final Stream stream = new Stream();

    public static final class Stream {
        public boolean started;
        public long delayMillis;

        public void startAfter(long delayMillis) {
            this.delayMillis = delayMillis;
            started = true;
        }
    }
}
