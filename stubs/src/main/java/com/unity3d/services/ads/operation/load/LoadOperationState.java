// Stand-in for a Unity Ads load operation: plain, no load is reported.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public final class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
