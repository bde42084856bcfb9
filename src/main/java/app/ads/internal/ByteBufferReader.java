package app.ads.internal;

/**
 * Reads big-endian values from a byte array at a moving position (the media parsers' sample and
 * box data).
 */
public final class ByteBufferReader {
    public byte[] data;
    private int position;

    public ByteBufferReader(int size) {
        this.data = new byte[size];
    }

    public final int capacity() {
        return this.data.length;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        this.position += count;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xff;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** A reader over the given bytes, at position 0. */
    public ByteBufferReader(byte[] data) {
        this.data = data;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long readUnsignedInt() {
        return readInt() & 0xffffffffL;
    }

    public final long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    public final void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }
}
