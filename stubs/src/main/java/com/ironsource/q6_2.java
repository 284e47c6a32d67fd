// Stand-in for an IronSource internal piece: plain.
package com.ironsource;

public final class q6_2 {
    public static void c(q6_2 target, rg first, wd second) {
    }
}
