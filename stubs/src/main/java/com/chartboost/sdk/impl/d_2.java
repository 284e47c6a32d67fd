// Stand-in for Chartboost's ad callback relay: plain, no callback is made.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public final class d_2 {
    public static void a(AdCallback callback, Ad ad, String location) {
    }
}
