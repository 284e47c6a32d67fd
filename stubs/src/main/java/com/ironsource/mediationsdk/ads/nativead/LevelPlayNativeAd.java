// Stand-in for IronSource's native ad: plain, it never loads.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {
    }
}
