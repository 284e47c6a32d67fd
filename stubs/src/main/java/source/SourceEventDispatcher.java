// Stand-in for the media player's media source event dispatcher: the window and period its events
// are reported with.
package source;

public final class SourceEventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public SourceEventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
