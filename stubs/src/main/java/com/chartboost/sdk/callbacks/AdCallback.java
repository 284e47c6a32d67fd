// Stand-in for a Chartboost ad callback: plain.
package com.chartboost.sdk.callbacks;

public interface AdCallback {
}
