// Stand-in for the AppLovin MAX ad: the network that served it and the revenue it brings.
package com.applovin.mediation;

public class MaxAd {
    public final String networkName;
    public final double revenue;
    public final String revenuePrecision;

    public MaxAd(String networkName, double revenue, String revenuePrecision) {
        this.networkName = networkName;
        this.revenue = revenue;
        this.revenuePrecision = revenuePrecision;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }
}
