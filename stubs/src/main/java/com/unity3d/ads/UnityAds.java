// Stand-in for Unity Ads: its error kinds, passed on as they are.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }
}
