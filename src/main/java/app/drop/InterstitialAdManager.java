package app.drop;

import android.app.Activity;

import ads.AdCallback;

/**
 * The interstitial ad shown before the password screen.
 */
public final class InterstitialAdManager {
    public static final String TAG = "InterstitialAdManager";

    public static boolean canShow() {
        return false;
    }

    public final void show(Activity activity, AdCallback callback) {
        callback.onShowFailed();
    }
}
