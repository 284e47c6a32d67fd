// Stand-in for IronSource's impression data listener.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
