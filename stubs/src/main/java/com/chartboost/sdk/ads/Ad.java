// Stand-in for a Chartboost ad: plain.
package com.chartboost.sdk.ads;

public interface Ad {
}
