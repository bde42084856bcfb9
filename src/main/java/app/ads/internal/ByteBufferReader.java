package app.ads.internal;

/**
 * A byte array read from a position, big-endian (the sample tables of the media boxes):
 * TrackFragmentState sizes it, SampleReader/SampleSizeTable/Ac3Util read it.
 */
public final class ByteBufferReader {
    private final byte[] data;
    private int position;

    public ByteBufferReader(int length) {
        this.data = new byte[length];
    }

    public final int capacity() {
        return data.length;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        position += count;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }
}
