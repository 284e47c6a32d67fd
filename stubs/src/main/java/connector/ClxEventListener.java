// Stand-in for the crash reporting measurement listener: hands every event to the holder's
// listener.
package connector;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class ClxEventListener implements AppMeasurementSdk.OnEventListener {
    public final ClxListenerHolder holder;

    public ClxEventListener(ClxListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        holder.listener.onEvent(name, params);
    }
}
