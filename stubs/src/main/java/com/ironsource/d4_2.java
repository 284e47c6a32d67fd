// Stand-in for an IronSource internal piece: plain.
package com.ironsource;

public final class d4_2 {
    public static final class c {
        public static void b(d4_2 target, String name, d_2 value) {
        }
    }

    public static final class d_2 {
    }
}
