// Stand-in for a player UI piece inside the AppLovin SDK: plain.
package com.applovin.exoplayer2.ui;

public final class b {
    public static void b(b view) {
    }
}
