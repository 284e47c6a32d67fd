// Stand-in for a media player library's subtitle decoder base: one sample's bytes in, a subtitle out.
package text;

public abstract class SimpleSubtitleDecoder {
    /** Decodes the first {@code size} bytes of {@code data}; {@code reset} marks a fresh stream. */
    public abstract Subtitle decode(byte[] data, int size, boolean reset);
}
