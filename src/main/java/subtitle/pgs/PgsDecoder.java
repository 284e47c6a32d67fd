package subtitle.pgs;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import mediautil.ParsableByteArray;
import mediautil.Util;

import subtitles.CueSubtitle;

import text.Cue;
import text.SimpleSubtitleDecoder;
import text.Subtitle;

/**
 * Turns bitmap subtitle segments into cues, at most one cue per end-of-set segment. The input,
 * output and state fields are reused on every call, so calls must not overlap.
 */
public final class PgsDecoder extends SimpleSubtitleDecoder {
    public Inflater inflater;
    public final ParsableByteArray input = new ParsableByteArray();
    public final ParsableByteArray output = new ParsableByteArray();
    public final PgsState state = new PgsState();

    @Override
    public final Subtitle decode(byte[] data, int size, boolean reset) {
        Cue cue;
        ParsableByteArray input = this.input;
        input.reset(data, size);
        // 0x78 is the zlib header byte: the data has to be inflated first
        if (input.bytesLeft() > 0 && (input.data[input.position] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ParsableByteArray parsableByteArray = this.output;
            if (Util.inflate(input, parsableByteArray, inflater)) {
                input.reset(parsableByteArray.data, parsableByteArray.limit);
            }
        }
        // State is cleared first so that a display set left incomplete by an earlier call cannot
        // leak into this one.
        PgsState pgsState = this.state;
        pgsState.planeWidth = 0;
        pgsState.planeHeight = 0;
        pgsState.windowX = 0;
        pgsState.windowY = 0;
        pgsState.objectWidth = 0;
        pgsState.objectHeight = 0;
        ParsableByteArray parsableByteArray2 = pgsState.objectData;
        parsableByteArray2.reset(0);
        pgsState.paletteSet = false;
        ArrayList arrayList = new ArrayList();
        // Each segment is a 1-byte type and a 2-byte payload length, followed by the payload.
        while (input.bytesLeft() >= 3) {
            cue = null;
            int i = input.limit;
            int readUnsignedByte = input.readUnsignedByte();
            int readUnsignedShort = input.readUnsignedShort();
            int i2 = readUnsignedShort + input.position;
            // A segment that claims more bytes than remain moves the position to the limit, which
            // ends the loop.
            if (i2 > i) {
                input.setPosition(i);
            } else {
                int[] iArr = pgsState.palette;
                if (readUnsignedByte != 128) {
                    switch (readUnsignedByte) {
                        case 20:
                            // palette: YCbCr entries converted to ARGB
                            if (readUnsignedShort % 5 == 2) {
                                input.skipBytes(2);
                                // Indices that are not listed in this segment become 0, that is,
                                // fully transparent.
                                Arrays.fill(iArr, 0);
                                int i3 = readUnsignedShort / 5;
                                for (int i4 = 0; i4 < i3; i4++) {
                                    int readUnsignedByte2 = input.readUnsignedByte();
                                    int readUnsignedByte3 = input.readUnsignedByte();
                                    int readUnsignedByte4 = input.readUnsignedByte();
                                    int readUnsignedByte5 = input.readUnsignedByte();
                                    int readUnsignedByte6 = input.readUnsignedByte();
                                    double d = readUnsignedByte3;
                                    double d2 = readUnsignedByte4;
                                    double d3 = readUnsignedByte5;
                                    // The bytes are Y, Cr, Cb and alpha. Red and blue come from Cr
                                    // and Cb, and each channel is clamped to 0..255. Y=128 with
                                    // Cr=Cb=128 gives gray 0x808080.
                                    int min = (((readUnsignedByte6 << 24) | (Util.constrainValue((int) (d - 0.34414d * (d3 - 128.0d) - 0.71414d * (d2 - 128.0d)), 0, 255) << 8)) | Util.constrainValue((int) ((1.772d * (d3 - 128.0d)) + d), 0, 255)) | (Util.constrainValue((int) ((1.402d * (d2 - 128.0d)) + d), 0, 255) << 16);
                                    // The first byte picks the index. If an index repeats, the
                                    // later entry wins.
                                    iArr[readUnsignedByte2] = min;
                                }
                                pgsState.paletteSet = true;
                                break;
                            }
                            break;
                        case 21:
                            // object data, possibly split over several segments
                            if (readUnsignedShort >= 4) {
                                input.skipBytes(3);
                                // Bit 0x80 marks the first fragment of an object. Only that
                                // fragment carries the data length and the dimensions.
                                boolean z = (input.readUnsignedByte() & 128) != 0;
                                int i5 = readUnsignedShort - 4;
                                if (z) {
                                    // The first fragment needs 7 more bytes: a 3-byte length, a
                                    // 2-byte width and a 2-byte height.
                                    if (i5 < 7) {
                                        break;
                                    }
                                    int readUnsignedInt24 = input.readUnsignedInt24();
                                    if (readUnsignedInt24 < 4) {
                                        break;
                                    }
                                    pgsState.objectWidth = input.readUnsignedShort();
                                    pgsState.objectHeight = input.readUnsignedShort();
                                    // The 24-bit length includes the 4 dimension bytes. A length
                                    // of 1004 gives a 1000-byte pixel buffer.
                                    parsableByteArray2.reset(readUnsignedInt24 - 4);
                                    // 11 = 4 header bytes + 7 bytes of length and dimensions.
                                    i5 = readUnsignedShort - 11;
                                }
                                int i7 = parsableByteArray2.limit;
                                int i8 = parsableByteArray2.position;
                                if (i8 < i7 && i5 > 0) {
                                    // Continuation fragments append at the buffer position. Bytes
                                    // beyond the buffer's size are dropped.
                                    int i6 = Math.min(i5, i7 - i8);
                                    input.readBytes(parsableByteArray2.data, i8, i6);
                                    parsableByteArray2.setPosition(i8 + i6);
                                }
                            }
                            break;
                        case 22:
                            // presentation: plane size and window position
                            if (readUnsignedShort >= 19) {
                                pgsState.planeWidth = input.readUnsignedShort();
                                pgsState.planeHeight = input.readUnsignedShort();
                                input.skipBytes(11);
                                pgsState.windowX = input.readUnsignedShort();
                                pgsState.windowY = input.readUnsignedShort();
                                break;
                            }
                            break;
                    }
                } else {
                    // end of display set: build the bitmap cue and reset the state
                    if (pgsState.planeWidth != 0 && pgsState.planeHeight != 0) {
                        if (pgsState.objectWidth != 0 && pgsState.objectHeight != 0) {
                            int i9 = parsableByteArray2.limit;
                            if (i9 != 0 && parsableByteArray2.position == i9 && pgsState.paletteSet) {
                                parsableByteArray2.setPosition(0);
                                int i10 = pgsState.objectWidth * pgsState.objectHeight;
                                int[] iArr2 = new int[i10];
                                int i11 = 0;
                                while (i11 < i10) {
                                    int i12 = i11;
                                    // A nonzero byte is one pixel of that palette index. After a 0
                                    // byte, a flag of 0 ends a line without advancing. Bit 6
                                    // selects a 14-bit run length over a 6-bit one. Bit 7 means a
                                    // palette index follows; otherwise the run is transparent. For
                                    // example, 00 8A 07 is 10 pixels of palette[7].
                                    int readUnsignedByte7 = parsableByteArray2.readUnsignedByte();
                                    if (readUnsignedByte7 != 0) {
                                        i12 = i11 + 1;
                                        iArr2[i11] = iArr[readUnsignedByte7];
                                    } else {
                                        int readUnsignedByte8 = parsableByteArray2.readUnsignedByte();
                                        if (readUnsignedByte8 != 0) {
                                            i12 = (readUnsignedByte8 & 64) == 0 ? readUnsignedByte8 & 63 : ((readUnsignedByte8 & 63) << 8) | parsableByteArray2.readUnsignedByte();
                                            // A run is clamped to the pixels left, so it never
                                            // writes past the array.
                                            i12 = Math.min(i12, i10 - i11);
                                            Arrays.fill(iArr2, i11, i12 + i11, (readUnsignedByte8 & 128) == 0 ? 0 : iArr[parsableByteArray2.readUnsignedByte()]);
                                            i12 += i11;
                                        }
                                    }
                                    i11 = i12;
                                }
                                Bitmap createBitmap = Bitmap.createBitmap(iArr2, pgsState.objectWidth, pgsState.objectHeight, Bitmap.Config.ARGB_8888);
                                float f = pgsState.windowX;
                                float f2 = pgsState.planeWidth;
                                float f3 = pgsState.windowY;
                                float f4 = pgsState.planeHeight;
                                // Position and size are fractions of the plane. A window at x=480
                                // on a 1920-wide plane gives 0.25.
                                cue = new Cue(null, null, null, createBitmap, f3 / f4, 0, 0, f / f2, 0, Integer.MIN_VALUE, -3.4028235E38f, pgsState.objectWidth / f2, pgsState.objectHeight / f4, false, -16777216, Integer.MIN_VALUE, 0.0f);
                            }
                        }
                    }
                    pgsState.planeWidth = 0;
                    pgsState.planeHeight = 0;
                    pgsState.windowX = 0;
                    pgsState.windowY = 0;
                    pgsState.objectWidth = 0;
                    pgsState.objectHeight = 0;
                    parsableByteArray2.reset(0);
                    pgsState.paletteSet = false;
                }
                // Parsing always resumes at the segment end, whatever was read, so short reads and
                // unknown types don't shift later segments.
                input.setPosition(i2);
            }
            if (cue != null) {
                arrayList.add(cue);
            }
        }
        return new CueSubtitle(Collections.unmodifiableList(arrayList), 2);
    }
}
