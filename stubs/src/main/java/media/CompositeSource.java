// Stand-in for the media player's composite media source: for each child it holds (by id), the
// window index its windows start at and the time its media starts at; and the dispatchers that
// carry events to the listeners registered with the composite.
package media;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import drm.DrmEventDispatcher;
import source.PeriodId;
import source.SourceEventDispatcher;

public class CompositeSource {
    public final SourceEventDispatcher mediaEvents = new SourceEventDispatcher(0, null);
    public final DrmEventDispatcher drmEvents = new DrmEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    public final Map<Object, Integer> firstWindowIndex = new HashMap<>();
    public final Map<Object, Long> startTimeMs = new HashMap<>();

    // A child's period is the composite's period under the uid (child id, period uid); a child the
    // composite does not hold has none.
    public PeriodId resolvePeriodId(Object childId, PeriodId periodId) {
        return firstWindowIndex.containsKey(childId) ? new PeriodId(Arrays.asList(childId, periodId.uid)) : null;
    }

    public int resolveWindowIndex(Object childId, int windowIndex) {
        return firstWindowIndex.getOrDefault(childId, 0) + windowIndex;
    }

    public long resolveTime(Object childId, long timeMs) {
        return startTimeMs.getOrDefault(childId, 0L) + timeMs;
    }
}
