// Stand-in for a library lambda group: a task that keeps its target and step code. The steps belong
// to libraries not in this build, so running it does nothing.
package androidx.core.view.inputmethod;

public final class a_2 implements Runnable {
    public final Object target;
    public final int code;

    public a_2(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
