// Stand-in for the media player's media source list: the collector its events are forwarded to.
package player;

import analytics.Collector;

public final class SourceList {
    public final Collector collector;

    public SourceList(Collector collector) {
        this.collector = collector;
    }
}
