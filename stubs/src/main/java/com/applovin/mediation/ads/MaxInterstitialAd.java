// Stand-in for the AppLovin MAX interstitial: no ad network is behind it, so every load fails with
// no fill and showing reports that no ad is ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public final String adUnitId;
    public final Activity activity;
    public MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
    }

    public void showAd() {
        listener.onAdDisplayFailed(null, new MaxError(-24, "No ad is ready"));
    }
}
