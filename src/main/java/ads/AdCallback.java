package ads;

/**
 * What a screen hears about an interstitial it asked to show.
 */
public interface AdCallback {
    /**
     * Reported once the interstitial is on screen.
     */
    void onShown();

    /**
     * Reported when the interstitial does not appear.
     */
    void onShowFailed();

    void onAdClosed();
}
