package subtitle.pgs;

import mediautil.ParsableByteArray;

/** What PgsDecoder has read of the current display set so far. */
public final class PgsState {
    public int planeWidth;
    public int planeHeight;
    public int windowX;
    public int windowY;
    public int objectWidth;
    public int objectHeight;
    /** The object's run-length pixels; limit is the full size, position what has arrived. */
    public final ParsableByteArray objectData = new ParsableByteArray();
    /** ARGB colours by palette index. */
    public final int[] palette = new int[256];
    public boolean paletteSet;
}
