// Stand-in for AppLovin's postback service: plain, no postback is sent.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public final class b {
    public static void f(b service, d_2 request, AppLovinPostbackListener listener) {
    }
}
