// Stand-in for a Chartboost internal piece: plain.
package com.chartboost.sdk.impl;

public final class c {
    public static void a(c target) {
    }
}
