// Stand-in for Unity Ads: the plain SDK has no token to give.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
