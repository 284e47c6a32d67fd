// Stand-in for an IronSource ad unit's callbacks: plain, no ad is ever shown.
package com.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class qi {
    public static void g(IronSourceError error, AdInfo adInfo, qi target) {
    }

    public static void s(qi target, String placement, Activity activity) {
    }
}
