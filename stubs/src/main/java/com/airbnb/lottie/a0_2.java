// Stand-in for a runnable group under the animation library's shrunk name; kind 10, run on the
// serial task queue's executor, marks that thread in the queue's thread-local flag.
package com.airbnb.lottie;

import app.storage.KeystoreManager;

public final class a0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ThreadLocal<Boolean>) ((KeystoreManager) target).fourth).set(Boolean.TRUE);
        }
    }
}
