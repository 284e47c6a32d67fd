package app.drop;

/**
 * Holds the app's one interstitial manager.
 */
public final class AdHolder {
    /**
     * Created when the class loads; every caller shares this manager and its AdManager.
     */
    public static final InterstitialAdManager instance = new InterstitialAdManager();
}
