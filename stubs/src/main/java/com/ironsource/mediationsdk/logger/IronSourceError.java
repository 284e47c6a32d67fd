// Stand-in for an IronSource error: plain.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
