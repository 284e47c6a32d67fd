// Stand-in for the media player's DRM event dispatcher: posts each session event to every listener
// on that listener's handler, with this dispatcher's window index and period.
package drm;

import android.os.Handler;
import android.util.Pair;

import androidx.room.MultiArgRunnable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import source.PeriodId;

public final class DrmEventDispatcher {
    public final CopyOnWriteArrayList<Pair<Handler, DrmEventListener>> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public DrmEventDispatcher(CopyOnWriteArrayList<Pair<Handler, DrmEventListener>> listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void keysLoaded() {
        post(listener -> listener.onDrmKeysLoaded(windowIndex, periodId));
    }

    public void sessionAcquired(int state) {
        post(listener -> listener.onDrmSessionAcquired(windowIndex, periodId, state));
    }

    public void sessionError(Exception error) {
        for (Pair<Handler, DrmEventListener> entry : listeners) {
            entry.first.post(new MultiArgRunnable(9, this, entry.second, error));
        }
    }

    public void sessionReleased() {
        post(listener -> listener.onDrmSessionReleased(windowIndex, periodId));
    }

    public void keysRemoved() {
        post(listener -> listener.onDrmKeysRemoved(windowIndex, periodId));
    }

    public void keysRestored() {
        post(listener -> listener.onDrmKeysRestored(windowIndex, periodId));
    }

    private void post(Consumer<DrmEventListener> event) {
        for (Pair<Handler, DrmEventListener> entry : listeners) {
            entry.first.post(() -> event.accept(entry.second));
        }
    }
}
