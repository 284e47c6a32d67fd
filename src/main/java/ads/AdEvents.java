package ads;

import android.content.SharedPreferences;

import com.applovin.mediation.MaxAd;
import com.draterel.dayjournal.mybean.net.DotRecordParams;

import app.drop.AdTracker;
import app.drop.FeatureFlags;

/**
 * Ad events: records go to the server as dot records; the revenue total and the impressions per
 * placement are kept in the app's preferences.
 */
public final class AdEvents {
    /**
     * Name of the record that carries an ad's network, placement, revenue and country.
     */
    public static final String eventName = "ad_revenue";

    public static void record(DotRecordParams params) {
        AdTracker.sendDotRecord(params);
    }

    public static void recordRevenue(double revenue) {
        SharedPreferences sp = FeatureFlags.prefs();
        // The total is stored as a float, so precision fades past about seven significant digits.
        // A missing total starts at 0.
        sp.edit().putFloat("ad_revenue_total", sp.getFloat("ad_revenue_total", 0f) + (float) revenue).apply();
    }

    public static void recordImpression(String placement, MaxAd ad) {
        SharedPreferences sp = FeatureFlags.prefs();
        // Each placement keeps its own counter.
        String key = "ad_impressions_" + placement;
        // A placement not seen before starts from 0, so its first impression stores 1.
        sp.edit().putInt(key, sp.getInt(key, 0) + 1).apply();
    }
}
