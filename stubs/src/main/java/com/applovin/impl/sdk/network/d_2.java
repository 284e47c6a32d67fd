// Stand-in for an AppLovin postback request: plain.
package com.applovin.impl.sdk.network;

public final class d_2 {
}
