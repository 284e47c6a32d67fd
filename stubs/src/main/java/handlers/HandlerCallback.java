// Stand-in for a library's main-thread handler callback (kind 1: the lock-and-handler holder).
// No message is ever sent to that handler, so each one is left unhandled.
package handlers;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final Object target;
    public final int kind;

    public HandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
