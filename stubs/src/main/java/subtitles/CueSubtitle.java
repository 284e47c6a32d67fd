// Stand-in for a media player library's subtitle whose cues are shown for the whole sample.
package subtitles;

import java.util.List;

import text.Cue;
import text.Subtitle;

public final class CueSubtitle implements Subtitle {
    public final List<Cue> cues;
    /** Which kind of decoder made it (the PGS decoder passes 2). */
    public final int kind;

    public CueSubtitle(List<Cue> cues, int kind) {
        this.cues = cues;
        this.kind = kind;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }
}
