// Stand-in for an AppLovin ad view piece: plain.
package com.applovin.impl.adview;

public final class a_2 {
    public static void n(a_2 view, String first, String second) {
    }
}
