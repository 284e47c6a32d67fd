// Stand-in for the media player's media load data: what was loaded and the media times it spans.
package source;

import player.TrackFormat;

public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final TrackFormat trackFormat;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public LoadData() {
        this(0, 0, null, 0, null, 0L, 0L);
    }

    public LoadData(int dataType, int trackType, TrackFormat trackFormat, int selectionReason, Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
