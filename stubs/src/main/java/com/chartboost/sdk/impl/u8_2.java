// Stand-in for a Chartboost internal piece: plain.
package com.chartboost.sdk.impl;

public final class u8_2 {
    public static void a(u8_2 target) {
    }
}
