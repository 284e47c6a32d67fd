// Stand-in for a Chartboost internal piece: plain.
package com.chartboost.sdk.impl;

public final class hc {
    public static void a(hc target) {
    }
}
