// Stand-in for the media player: its position, timeline, video output and analytics collector.
package player;

import android.view.Surface;

import analytics.Collector;

public final class PlayerImpl implements Player {
    public Collector analyticsCollector;
    public TrackFormat videoFormat;
    public Surface videoSurface;
    public Object timeline;
    public int windowIndex;
    public Object periodUid;

    public Object currentTimeline() {
        return timeline;
    }

    /**
     * Only stores the surface, where the real player renders video onto it.
     */
    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }

    @Override
    public int currentWindowIndex() {
        return windowIndex;
    }

    @Override
    public Object currentPeriodUid() {
        return periodUid;
    }
}
