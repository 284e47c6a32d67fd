// Stand-in for AppLovin's native ad view: plain, no native ad is ever shown.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
