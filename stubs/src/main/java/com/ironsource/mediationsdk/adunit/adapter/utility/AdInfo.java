// Stand-in for IronSource's ad info: plain.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
