// Stand-in for the media player's default analytics collector: turns player and source events
// into timed events for its listeners.
package analytics;

import java.util.HashMap;

import player.Player;
import source.LoadData;
import source.PeriodId;

public final class DefaultCollector implements Collector {
    public final ListenerSet listeners = new ListenerSet();
    public final HashMap<Integer, EventTime> eventTimes = new HashMap<>();
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public Player player;

    /**
     * This stub's event time holds only the window index and period, unlike the media player's,
     * which also records timeline, real time and playback positions.
     */
    public EventTime currentEventTime() {
        return new EventTime(player.currentWindowIndex(), queueTracker.currentPeriod);
    }

    public EventTime readingEventTime() {
        return new EventTime(player.currentWindowIndex(), queueTracker.readingPeriod);
    }

    public void sendEvent(EventTime eventTime, int eventId, Object event) {
        eventTimes.put(eventId, eventTime);
        listeners.send(eventId, event);
    }

    @Override
    public void onLoadDataChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        sendEvent(new EventTime(windowIndex, periodId), 1004, loadData);
    }

    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        sendEvent(new EventTime(windowIndex, periodId), 1024, error);
    }
}
