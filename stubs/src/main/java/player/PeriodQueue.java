// Stand-in for the media player's period queue: the collector told of each queue update.
package player;

import analytics.Collector;

public final class PeriodQueue {
    public final Collector collector;

    public PeriodQueue(Collector collector) {
        this.collector = collector;
    }
}
