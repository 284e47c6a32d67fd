// Stand-in for the media player's media source event dispatcher: posts each event to every
// listener on that listener's handler, with this dispatcher's window index and period.
package source;

import android.os.Handler;
import android.util.Pair;

import androidx.room.MultiArgRunnable;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import media.LoadInfo;

public final class SourceEventDispatcher {
    public final CopyOnWriteArrayList<Pair<Handler, SourceEventListener>> listeners;
    public final int windowIndex;
    public final PeriodId periodId;

    public SourceEventDispatcher(int windowIndex, PeriodId periodId) {
        this(new CopyOnWriteArrayList<>(), windowIndex, periodId);
    }

    public SourceEventDispatcher(CopyOnWriteArrayList<Pair<Handler, SourceEventListener>> listeners, int windowIndex, PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public void loadStarted(LoadInfo loadInfo, LoadData loadData) {
        post(listener -> listener.onLoadStarted(windowIndex, periodId, loadInfo, loadData));
    }

    public void loadCompleted(LoadInfo loadInfo, LoadData loadData) {
        post(listener -> listener.onLoadCompleted(windowIndex, periodId, loadInfo, loadData));
    }

    public void loadCanceled(LoadInfo loadInfo, LoadData loadData) {
        post(listener -> listener.onLoadCanceled(windowIndex, periodId, loadInfo, loadData));
    }

    public void loadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        post(listener -> listener.onLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled));
    }

    public void mediaDataChanged(LoadData loadData) {
        for (Pair<Handler, SourceEventListener> entry : listeners) {
            entry.first.post(new MultiArgRunnable(10, this, entry.second, loadData));
        }
    }

    /**
     * Always posts, even when called on the listener's handler thread, where the media player's
     * own dispatcher runs the event at once instead.
     */
    private void post(Consumer<SourceEventListener> event) {
        for (Pair<Handler, SourceEventListener> entry : listeners) {
            entry.first.post(() -> event.accept(entry.second));
        }
    }
}
