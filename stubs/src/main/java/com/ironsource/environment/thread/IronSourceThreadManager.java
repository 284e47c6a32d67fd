// Stand-in for IronSource's thread manager: the step that lets a waiting thread go on.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public final class IronSourceThreadManager {
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
