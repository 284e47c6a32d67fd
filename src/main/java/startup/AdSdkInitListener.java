package startup;

import com.applovin.sdk.AppLovinSdk;
import com.draterel.dayjournal.App;

/**
 * Marks the ad SDK as ready once it has initialized.
 */
public final class AdSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdk.Configuration configuration) {
        // Set once the SDK reports ready; nothing here clears it.
        App.ready = true;
    }
}
