// Stand-in for IronSource's impression relay: hands the impression to the listener.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public final class q4_2 {
    public static void b(q4_2 target, ImpressionDataListener listener, ImpressionData data) {
        listener.onImpressionSuccess(data);
    }
}
