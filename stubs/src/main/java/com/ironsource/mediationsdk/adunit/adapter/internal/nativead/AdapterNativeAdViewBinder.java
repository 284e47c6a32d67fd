// Stand-in for IronSource's native ad view binder: plain.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
