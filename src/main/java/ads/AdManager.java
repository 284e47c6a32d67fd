package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import admodel.CachedAd;

/**
 * Loads the interstitial for a placement and keeps the one that filled in cachedAd until it shows.
 */
public class AdManager implements MaxAdListener {
    /**
     * This is static, so the latest loadAd call sets the placement for every manager.
     */
    public static String placement = "password";
    /**
     * All managers share this field; a load that fills replaces any ad that has not shown yet.
     */
    public static CachedAd cachedAd;
    public MaxInterstitialAd interstitial;

    public void loadAd(Activity activity, String placement) {
        AdManager.placement = placement;
        interstitial = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        interstitial.setListener(this);
        // A fill arrives in onAdLoaded on this listener, and a failure clears cachedAd.
        interstitial.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The revenue is taken at load time, before the ad has shown.
        cachedAd = new CachedAd(interstitial, ad.getRevenue());
    }

    // Nothing filled: no ad is left to show until a later load fills.
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        cachedAd = null;
    }

    // Showing is reported to the listener the show sets.
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
