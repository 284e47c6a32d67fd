// Stand-in for IronSource's native ad data: plain.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
