// Stand-in for an IronSource ad unit's callbacks: plain, no ad is ever shown.
package com.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class hi {
    public static void o(IronSourceError error, AdInfo adInfo, hi target) {
    }

    public static void n(hi target, String placement, Activity activity) {
    }
}
