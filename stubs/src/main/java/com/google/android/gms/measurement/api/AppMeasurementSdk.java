// Stand-in for the measurement SDK's client: keeps the events logged through it and the
// registered event listeners, and hands each logged event to those listeners.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    public final List<LoggedEvent> events = new CopyOnWriteArrayList<>();
    public final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Where the real SDK sends the event on to its service, this keeps it in events and calls each
     * listener before returning.
     */
    public void logEvent(String origin, String name, Bundle params) {
        LoggedEvent event = new LoggedEvent(origin, name, params, System.currentTimeMillis());
        events.add(event);
        for (OnEventListener listener : listeners) {
            listener.onEvent(origin, name, params, event.timestamp);
        }
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestamp;

        LoggedEvent(String origin, String name, Bundle params, long timestamp) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestamp = timestamp;
        }
    }
}
