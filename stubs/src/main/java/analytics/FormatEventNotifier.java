// Stand-in for an analytics format-changed event: 0 for audio, 1 for video.
package analytics;

import decoder.ReuseEvaluation;
import player.TrackFormat;

public final class FormatEventNotifier {
    public final EventTime eventTime;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    public FormatEventNotifier(EventTime eventTime, TrackFormat format, ReuseEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }
}
