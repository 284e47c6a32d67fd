package analytics.bridge;

import android.os.Bundle;

import registration.ListenerRegistration;

/**
 * Forwards events to measurement and registers listeners for an origin.
 */
public interface EventBridge {
    /**
     * Passes the named event and its params on, tagged with their origin.
     */
    void logEvent(String origin, String name, Bundle params);

    ListenerRegistration registerListener(ListenerRegistration listener, String origin);
}
