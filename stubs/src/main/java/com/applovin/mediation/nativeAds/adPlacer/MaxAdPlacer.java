// Stand-in for AppLovin's native ad placer: plain, no ad is ever placed.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
