// Stand-in for the media player's period queue tracker: the queued periods, which one plays, which
// one is read, and the timeline each belongs to.
package analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import collect.FixedList;
import player.Player;
import source.PeriodId;

public final class PeriodQueueTracker {
    public FixedList<PeriodId> queue = FixedList.copyOf(Collections.emptyList());
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    // Scratch period for the lookup; the stand-in keeps no period details.
    public Object period;
    public final HashMap<PeriodId, Object> timelines = new HashMap<>();

    /** The queued period the player is in, else the playing one when the queue is empty and it matches. */
    public static PeriodId findCurrentPeriod(Player player, FixedList<PeriodId> queue, PeriodId playingPeriod, Object period) {
        Object uid = player.currentPeriodUid();
        for (PeriodId id : queue) {
            // Matches on uid alone, unlike ExoPlayer, which also checks the ad position.
            if (Objects.equals(id.uid, uid)) {
                return id;
            }
        }
        return queue.isEmpty() && playingPeriod != null && Objects.equals(playingPeriod.uid, uid) ? playingPeriod : null;
    }

    public void updateTimelines(Object timeline) {
        timelines.clear();
        for (PeriodId id : queue) {
            timelines.put(id, timeline);
        }
        if (currentPeriod != null) {
            timelines.put(currentPeriod, timeline);
        }
    }
}
