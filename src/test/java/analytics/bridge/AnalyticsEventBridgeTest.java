/*
 * Checks AnalyticsEventBridge against an AppMeasurementSdk object whose events and listeners lists
 * it inspects. It tests which origins and event names are passed through, the _r value added to
 * clx _ae events, and that each accepted origin gets at most one listener handle.
 */
package analytics.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import registration.ListenerRegistration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsEventBridgeTest {
    /**
     * JUnit makes a new test instance per method, so every test starts with empty events and
     * listeners lists.
     */
    private final AppMeasurementSdk measurement = new AppMeasurementSdk();
    private final AnalyticsEventBridge bridge = new AnalyticsEventBridge(measurement);

    @Test
    public void validEventIsLoggedAndClxAeGetsR() {
        Bundle params = new Bundle();
        params.putString("fatal", "no");
        // The clx _ae event gets _r set to 1 while keeping the caller's params, and fiam is
        // accepted with null params.
        bridge.logEvent("clx", "_ae", params);
        bridge.logEvent("fiam", "note_saved", null);

        assertEquals(2, measurement.events.size());
        AppMeasurementSdk.LoggedEvent ae = measurement.events.get(0);
        assertEquals("_ae", ae.name);
        assertEquals(1L, ae.params.getLong("_r"));
        assertEquals("no", ae.params.getString("fatal"));
        assertEquals("note_saved", measurement.events.get(1).name);
    }

    @Test
    public void unknownOriginOrBadNameIsDropped() {
        // An unknown or null origin, a name starting with a digit, and first_open are all dropped,
        // so nothing reaches the SDK.
        bridge.logEvent("xyz", "_ae", new Bundle());
        bridge.logEvent(null, "_ae", new Bundle());
        bridge.logEvent("clx", "1st", new Bundle());
        bridge.logEvent("clx", "first_open", new Bundle());
        assertEquals(0, measurement.events.size());
    }

    @Test
    public void registerGivesOneHandlePerOrigin() {
        // Registering fiam a second time returns null and adds no listener; clx is accepted, xyz
        // and fcm are refused, so two listeners remain.
        ListenerRegistration fiam = bridge.registerListener(new ListenerRegistration(0, null, "fiam"), "fiam");
        assertNotNull(fiam);
        assertEquals("fiam", fiam.origin);
        assertEquals(1, measurement.listeners.size());
        assertNull(bridge.registerListener(new ListenerRegistration(0, null, "fiam"), "fiam"));

        assertNotNull(bridge.registerListener(new ListenerRegistration(0, null, "clx"), "clx"));
        assertNull(bridge.registerListener(new ListenerRegistration(0, null, "xyz"), "xyz"));
        assertNull(bridge.registerListener(new ListenerRegistration(0, null, "fcm"), "fcm"));
        assertEquals(2, measurement.listeners.size());
    }
}
