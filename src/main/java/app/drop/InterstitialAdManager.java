package app.drop;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import ads.AdCallback;
import ads.AdManager;
import app.storage.KeystoreManager;

/**
 * The interstitial ad shown before the password screen.
 */
public final class InterstitialAdManager {
    public static final String TAG = "InterstitialAdManager";
    public final AdManager adManager = new AdManager();

    /**
     * True while an interstitial has filled and not shown yet.
     */
    public static boolean canShow() {
        // Both are checked because the holder can remain after its ad is cleared.
        return AdManager.cachedAd != null && AdManager.cachedAd.ad != null;
    }

    /**
     * Shows the filled interstitial. Its listener records the revenue (and a record under TAG)
     * once it shows, tells the callback, and loads the next ad when it closes or fails to show.
     */
    public final void show(Activity activity, AdCallback callback) {
        // Call only when canShow is true; otherwise this throws NullPointerException.
        MaxInterstitialAd ad = AdManager.cachedAd.ad;
        ad.setListener(new KeystoreManager(TAG, callback, activity, adManager));
        ad.showAd();
    }
}
