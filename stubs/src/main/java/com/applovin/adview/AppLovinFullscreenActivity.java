// Stand-in for AppLovin's full-screen ad activity: plain, no ad is ever shown.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
