// Stand-in for a media player library's helper: a byte array read from a position up to a limit.
package mediautil;

public final class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Reads {@code data} from 0 up to {@code limit}. */
    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Empties the array and sizes it to {@code limit} bytes, growing the buffer when needed. */
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * There is no range check here; the media library rejects a position outside 0 to limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }
}
