/*
 * Validates analytics events and forwards them to an AppMeasurementSdk, and registers listeners
 * for the SDK's measurement events by origin. logEvent runs origin, name and parameter checks from
 * EventValidator before calling the SDK. registerListener wraps a ListenerRegistration in a holder
 * picked by origin, registers an event listener built on that holder, and stores the holder in
 * listeners, which it consults to refuse an origin that already has one.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.ClxEventListener;
import connector.ClxListenerHolder;
import connector.EventValidator;
import connector.FiamEventListener;
import connector.FiamListenerHolder;

import registration.ListenerRegistration;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventBridge implements EventBridge {
    public static volatile AnalyticsEventBridge instance;
    public final AppMeasurementSdk measurement;
    /**
     * Maps an origin string to its holder; registerListener reads it to reject repeats and writes
     * it on success.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventBridge(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurement = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * A failed check drops the event without notice. For origin "clx" with event "_ae", the
     * caller's own bundle gets long "_r" set to 1 before logging, so the caller's object is
     * changed too.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (EventValidator.isValidOrigin(str)) {
            if (EventValidator.isValidEventName(str2, bundle)) {
                if (EventValidator.isValidEventParams(str, str2, bundle)) {
                    if ("clx".equals(str) && "_ae".equals(str2)) {
                        bundle.putLong("_r", 1L);
                    }
                    this.measurement.logEvent(str, str2, bundle);
                }
            }
        }
    }

    public final ListenerRegistration registerListener(ListenerRegistration listenerRegistration, String str) {
        Object obj;
        Preconditions.checkNotNull(listenerRegistration);
        if (EventValidator.isValidOrigin(str)) {
            // Returns null if the origin fails validation, already maps to a holder, or is neither
            // "fiam" nor "clx"; an empty origin passes this test and then gets null at that last
            // step. On success the holder is stored under the origin and a ListenerRegistration
            // holding this bridge and the origin is returned.
            if (str.isEmpty() || !this.listeners.containsKey(str) || this.listeners.get(str) == null) {
                if ("fiam".equals(str)) {
                    FiamListenerHolder fiamListenerHolder = new FiamListenerHolder();
                    fiamListenerHolder.listener = listenerRegistration;
                    this.measurement.registerOnMeasurementEventListener(new FiamEventListener(fiamListenerHolder));
                    fiamListenerHolder.events = new HashSet();
                    obj = fiamListenerHolder;
                } else if ("clx".equals(str)) {
                    obj = new ClxListenerHolder();
                    ((ClxListenerHolder) obj).listener = listenerRegistration;
                    this.measurement.registerOnMeasurementEventListener(new ClxEventListener((ClxListenerHolder) obj));
                } else {
                    obj = null;
                }
                if (obj == null) {
                    return null;
                }
                this.listeners.put(str, obj);
                return new ListenerRegistration(11, this, str);
            }
            return null;
        }
        return null;
    }
}
