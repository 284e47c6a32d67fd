/*
 * Decodes a buffer of bitmap-subtitle segments into cues. The buffer is inflated first when it
 * starts with a zlib header, then read as sections, each a type byte, a two-byte length and a
 * body. Palette, object and presentation sections fill the shared PgsState; an end section (type
 * 128) turns a complete state into one bitmap Cue and then clears it. The cues are returned
 * together in one CueSubtitle.
 */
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

public final class PgsDecoder extends SimpleSubtitleDecoder {
    /**
     * Created on the first compressed buffer and reused by later calls.
     */
    public Inflater inflater;
    public final ParsableByteArray input = new ParsableByteArray();
    /**
     * Receives inflated bytes; input is pointed at this data when inflation succeeds.
     */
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
            // If Util.inflate returns false, input is not re-pointed and the bytes as given are
            // parsed.
            if (Util.inflate(input, this.output, this.inflater)) {
                input.reset(this.output.data, this.output.limit);
            }
        }
        PgsState pgsState = this.state;
        // Per-call reset of sizes, object buffer and palette flag; the palette array itself is
        // kept until a palette section refills it.
        pgsState.planeWidth = 0;
        pgsState.planeHeight = 0;
        pgsState.windowX = 0;
        pgsState.windowY = 0;
        pgsState.objectWidth = 0;
        pgsState.objectHeight = 0;
        ParsableByteArray objectData = pgsState.objectData;
        objectData.reset(0);
        pgsState.paletteSet = false;
        ArrayList<Cue> cues = new ArrayList<>();
        // Fewer than 3 bytes cannot hold a section header, so the loop ends; a section whose end
        // passes the limit moves position to the limit, which ends it too.
        while (input.bytesLeft() >= 3) {
            cue = null;
            int limit = input.limit;
            int sectionType = input.readUnsignedByte();
            int sectionLength = input.readUnsignedShort();
            int sectionEnd = sectionLength + input.position;
            if (sectionEnd > limit) {
                input.setPosition(limit);
            } else {
                int[] palette = pgsState.palette;
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            // palette: YCbCr entries converted to ARGB
                            if (sectionLength % 5 == 2) {
                                // Body is 2 bytes, then 5-byte entries of index, Y, Cr, Cb and
                                // alpha; length 12 gives 12 % 5 = 2 and 12 / 5 = 2 entries. Other
                                // lengths are skipped.
                                input.skipBytes(2);
                                // Clearing first leaves indices not listed in this section at 0,
                                // which is transparent.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = input.readUnsignedByte();
                                    int y = input.readUnsignedByte();
                                    int cr = input.readUnsignedByte();
                                    int cb = input.readUnsignedByte();
                                    int alpha = input.readUnsignedByte();
                                    double yValue = y;
                                    double crValue = cr;
                                    double cbValue = cb;
                                    // JFIF-style YCbCr to RGB, each channel clamped to 0–255 and
                                    // packed as alpha<<24, red<<16, green<<8, blue; Y, Cb and Cr
                                    // all 128 give gray 128, 128, 128.
                                    int color = (((alpha << 24) | (Util.constrainValue((int) (yValue - 0.34414d * (cbValue - 128.0d) - 0.71414d * (crValue - 128.0d)), 0, 255) << 8)) | Util.constrainValue((int) ((1.772d * (cbValue - 128.0d)) + yValue), 0, 255)) | (Util.constrainValue((int) ((1.402d * (crValue - 128.0d)) + yValue), 0, 255) << 16);
                                    palette[index] = color;
                                }
                                pgsState.paletteSet = true;
                                break;
                            }
                            break;
                        case 21:
                            // object data, possibly split over several segments
                            if (sectionLength >= 4) {
                                // Three bytes are skipped; bit 0x80 of the next byte marks an
                                // object's first fragment.
                                input.skipBytes(3);
                                boolean firstFragment = (input.readUnsignedByte() & 128) != 0;
                                int remaining = sectionLength - 4;
                                if (firstFragment) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    // A first fragment adds a 3-byte length that counts the 4
                                    // bytes of width and height, so the buffer gets totalLength −
                                    // 4 bytes, and 4 + 3 + 4 = 11 header bytes leave sectionLength
                                    // − 11 of data; length 111 leaves 100.
                                    int totalLength = input.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    pgsState.objectWidth = input.readUnsignedShort();
                                    pgsState.objectHeight = input.readUnsignedShort();
                                    objectData.reset(totalLength - 4);
                                    remaining = sectionLength - 11;
                                }
                                int dataLimit = objectData.limit;
                                int dataPosition = objectData.position;
                                // Later fragments append at objectData.position, so they must
                                // arrive in order; bytes past the buffer's end are not copied, and
                                // sectionEnd skips them.
                                if (dataPosition < dataLimit && remaining > 0) {
                                    int bytesToRead = Math.min(remaining, dataLimit - dataPosition);
                                    input.readBytes(objectData.data, dataPosition, bytesToRead);
                                    objectData.setPosition(dataPosition + bytesToRead);
                                }
                            }
                            break;
                        case 22:
                            // presentation: plane size and window position
                            if (sectionLength >= 19) {
                                // Only 2 + 2 + 11 + 2 + 2 = 19 bytes are read; the rest of the
                                // body is skipped through sectionEnd.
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
                        // A cue needs nonzero plane and object sizes, an object buffer filled
                        // exactly to its limit, and a palette read in this set.
                        if (pgsState.objectWidth != 0 && pgsState.objectHeight != 0) {
                            int dataLength = objectData.limit;
                            if (dataLength != 0 && objectData.position == dataLength && pgsState.paletteSet) {
                                objectData.setPosition(0);
                                int pixelCount = pgsState.objectWidth * pgsState.objectHeight;
                                int[] pixels = new int[pixelCount];
                                int pixelIndex = 0;
                                // Run-length decoding: a nonzero byte is one pixel of that palette
                                // color. A 0 is followed by a flags byte: 0 advances nothing; bits
                                // 0–5 give the run length, widened by the next byte when 0x40 is
                                // set; 0x80 means a color index follows, else the run is 0.
                                // Example: 00 85 07 fills 5 pixels with palette[7].
                                while (pixelIndex < pixelCount) {
                                    int nextIndex = pixelIndex;
                                    int colorIndex = objectData.readUnsignedByte();
                                    if (colorIndex != 0) {
                                        nextIndex = pixelIndex + 1;
                                        pixels[pixelIndex] = palette[colorIndex];
                                    } else {
                                        int runFlags = objectData.readUnsignedByte();
                                        if (runFlags != 0) {
                                            nextIndex = (runFlags & 64) == 0 ? runFlags & 63 : ((runFlags & 63) << 8) | objectData.readUnsignedByte();
                                            // Runs are cut to the pixels left, so a long run
                                            // cannot overfill the array.
                                            nextIndex = Math.min(nextIndex, pixelCount - pixelIndex);
                                            Arrays.fill(pixels, pixelIndex, nextIndex + pixelIndex, (runFlags & 128) == 0 ? 0 : palette[objectData.readUnsignedByte()]);
                                            nextIndex += pixelIndex;
                                        }
                                    }
                                    pixelIndex = nextIndex;
                                }
                                Bitmap bitmap = Bitmap.createBitmap(pixels, pgsState.objectWidth, pgsState.objectHeight, Bitmap.Config.ARGB_8888);
                                float windowX = pgsState.windowX;
                                float planeWidth = pgsState.planeWidth;
                                float windowY = pgsState.windowY;
                                float planeHeight = pgsState.planeHeight;
                                // Window position and object size are divided by the plane size,
                                // giving fractions of the plane; plane width 1920 with window x
                                // 480 and object width 960 gives 0.25 and 0.5.
                                cue = new Cue(null, null, null, bitmap, windowY / planeHeight, 0, 0, windowX / planeWidth, 0, Integer.MIN_VALUE, -Float.MAX_VALUE, pgsState.objectWidth / planeWidth, pgsState.objectHeight / planeHeight, false, -16777216, Integer.MIN_VALUE, 0.0f);
                            }
                        }
                    }
                    // Cleared after every end section whether or not a cue was made, so the next
                    // display set starts empty; the palette array stays.
                    pgsState.planeWidth = 0;
                    pgsState.planeHeight = 0;
                    pgsState.windowX = 0;
                    pgsState.windowY = 0;
                    pgsState.objectWidth = 0;
                    pgsState.objectHeight = 0;
                    objectData.reset(0);
                    pgsState.paletteSet = false;
                }
                // Jumping to sectionEnd skips whatever a case left unread, including sections of
                // unknown type.
                input.setPosition(sectionEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        return new CueSubtitle(Collections.unmodifiableList(cues), 2);
    }
}
