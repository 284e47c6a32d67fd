// Stand-in for the in-app messaging measurement listener: hands an event to the holder's
// listener when its name is one of the holder's event names.
package connector;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class FiamEventListener implements AppMeasurementSdk.OnEventListener {
    public final FiamListenerHolder holder;

    public FiamEventListener(FiamListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (holder.events != null && holder.events.contains(name)) {
            holder.listener.onEvent(name, params);
        }
    }
}
