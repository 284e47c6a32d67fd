package common;

/**
 * Keys of the ad SDK.
 */
public final class AdConfig {
    public static final String sdkKey = "YOUR_APPLOVIN_SDK_KEY";
}
