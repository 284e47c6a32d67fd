// Stand-in for a media player library's helper: the utility methods the PGS decoder calls.
package mediautil;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class Util {
    private Util() {}

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Inflates the bytes left in {@code input} into {@code output} (from 0 up to its limit).
     * Returns false when the data is not complete zlib data.
     */
    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        // A null inflater fails here; the media library's version makes its own Inflater instead.
        if (input.bytesLeft() <= 0) {
            return false;
        }
        byte[] buffer = output.data;
        if (buffer.length < input.bytesLeft()) {
            buffer = new byte[input.bytesLeft() * 2];
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int length = 0;
            while (true) {
                length += inflater.inflate(buffer, length, buffer.length - length);
                if (inflater.finished()) {
                    output.reset(buffer, length);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (length == buffer.length) {
                    buffer = java.util.Arrays.copyOf(buffer, buffer.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
