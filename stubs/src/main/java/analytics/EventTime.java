// Stand-in for the media player's analytics event time: the window and period an event belongs to.
package analytics;

import source.PeriodId;

public final class EventTime {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventTime(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
