// Stand-in for an IronSource internal piece: plain.
package com.ironsource;

public final class wd {
}
