// Stand-in for AppLovin's postback listener: plain.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
