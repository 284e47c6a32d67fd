// Stand-in for IronSource's impression data: plain.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
}
