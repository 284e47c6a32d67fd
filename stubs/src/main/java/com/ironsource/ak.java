// Stand-in for IronSource's native ad binding step: plain, no ad is bound.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public final class ak {
    public static void Q(ak target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
