/*
 * Builds a PGS subtitle display set byte by byte and checks that it decodes to a single bitmap
 * cue. The same set is decoded once as-is and once zlib-compressed, and a third test shows that a
 * segment claiming more bytes than remain yields no cue. Every input is built from the
 * displaySet() segments, with an end segment appended.
 */
package subtitle.pgs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.Deflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import text.Cue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PgsDecoderTest {
    private static final int GRAY = 0xFF808080;   // Y=128 Cr=128 Cb=128
    private static final int RED = 0xFFEF0F0E;    // Y=82 Cr=240 Cb=90
    private static final int PINK = 0x80FFA4FF;   // Y=255 Cr=255 Cb=128, red and blue clamped

    /**
     * Writes one segment: the type byte, a two-byte big-endian payload length, then the payload
     * bytes. Each int is truncated to its low byte by write().
     */
    private static void segment(ByteArrayOutputStream out, int type, int... payload) {
        out.write(type);
        out.write(payload.length >> 8);
        out.write(payload.length);
        for (int b : payload) {
            out.write(b);
        }
    }

    /** Plane 1920x1080, window at (480, 810), a 4x3 object sent in two fragments. */
    private static ByteArrayOutputStream displaySet() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        segment(out, 0x16, 0x07, 0x80, 0x04, 0x38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0xE0, 0x03, 0x2A);
        segment(out, 0x14, 0, 0, 1, 128, 128, 128, 255, 7, 82, 240, 90, 255, 2, 255, 255, 128, 0x80);
        // rows: 1 | 7 x2 (00 82 07) | 2, end of line; 4 transparent; 4 x 7 with a 14-bit length
        segment(out, 0x15, 0, 1, 0, 0x80, 0, 0, 21, 0, 4, 0, 3, 0x01, 0x00, 0x82, 0x07, 0x02, 0x00, 0x00);
        segment(out, 0x15, 0, 1, 0, 0x40, 0x00, 0x04, 0x00, 0x00, 0x00, 0xC0, 0x04, 0x07, 0x00, 0x00);
        return out;
    }

    private static List<Cue> decode(byte[] data) {
        // getCues(0) reads the cues shown at time zero.
        return new PgsDecoder().decode(data, data.length, false).getCues(0);
    }

    private static void assertWindowCue(List<Cue> cues) {
        assertEquals(1, cues.size());
        Cue cue = cues.get(0);
        Bitmap bitmap = cue.bitmap;
        assertEquals(4, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        int[] pixels = new int[12];
        bitmap.getPixels(pixels, 0, 4, 0, 0, 4, 3);
        // The pixels are read row by row with stride 4: the first row has four entries, the second
        // is fully transparent, and the third is all RED.
        assertArrayEquals(new int[] {GRAY, RED, RED, PINK, 0, 0, 0, 0, RED, RED, RED, RED}, pixels);
        // Position and size are fractions of the 1920x1080 plane. 480/1920 = 0.25, 810/1080 =
        // 0.75, and the object's 4x3 pixels give 4/1920 and 3/1080.
        assertEquals(0.25f, cue.position, 1e-6f);
        assertEquals(0.75f, cue.line, 1e-6f);
        assertEquals(4 / 1920f, cue.size, 1e-6f);
        assertEquals(3 / 1080f, cue.bitmapHeight, 1e-6f);
    }

    @Test
    public void displaySetDecodesToWindowCue() {
        ByteArrayOutputStream set = displaySet();
        segment(set, 0x80);
        assertWindowCue(decode(set.toByteArray()));
    }

    @Test
    public void zlibCompressedSetDecodesTheSame() {
        ByteArrayOutputStream set = displaySet();
        segment(set, 0x80);
        byte[] plain = set.toByteArray();
        Deflater deflater = new Deflater();
        deflater.setInput(plain);
        deflater.finish();
        // The extra 64 bytes leave room in case a small input grows when deflated. deflate returns
        // the bytes actually written, and copyOf trims to that.
        byte[] packed = new byte[plain.length + 64];
        int length = deflater.deflate(packed);
        // Deflater's default zlib header starts with 0x78, so the decoder sees a compressed stream
        // and has to inflate it first.
        assertEquals(0x78, packed[0] & 0xFF);
        assertWindowCue(decode(java.util.Arrays.copyOf(packed, length)));
    }

    @Test
    public void segmentLongerThanDataEndsWithoutCue() {
        ByteArrayOutputStream set = displaySet();
        // a palette of 10 entries (52 bytes) of which only the end segment's 3 bytes arrive
        set.write(0x14);
        set.write(0);
        set.write(52);
        segment(set, 0x80);
        // The declared 52-byte payload swallows the 3 bytes of the end segment (type and two zero
        // length bytes). The data runs out, no end segment is ever read, and no cue is emitted.
        assertTrue(decode(set.toByteArray()).isEmpty());
    }
}
