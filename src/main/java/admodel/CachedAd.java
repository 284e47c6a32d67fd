package admodel;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The interstitial that filled and the revenue it brings; both are cleared once it has shown.
 */
public final class CachedAd {
    /**
     * A null ad means nothing is left to show, even while this holder still exists.
     */
    public MaxInterstitialAd ad;
    public double revenue;

    public CachedAd(MaxInterstitialAd ad, double revenue) {
        this.ad = ad;
        this.revenue = revenue;
    }
}
