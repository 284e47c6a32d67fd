// Stand-in for the media player's asynchronous codec callback: its flush bookkeeping and the
// buffers a flush drops.
package codec;

import java.util.ArrayDeque;

public final class CodecCallback {
    public final Object lock = new Object();
    public final ArrayDeque<Integer> availableBuffers = new ArrayDeque<>();
    public long pendingFlushCount;
    public boolean shutDown;
    public IllegalStateException internalException;

    public void flushInternal() {
        availableBuffers.clear();
    }
}
