/*
 * Reads per-sample sizes from a message buffer whose header, read from byte offset 12, gives the
 * field width and then the sample count. Each readNextSampleSize call consumes the next entry in
 * order, reading 8-bit or 16-bit fields directly and any other width as packed 4-bit values.
 */
package app.ads.internal;

public final class SampleReader implements SampleSizeSource {

    private final ByteBufferReader data;
    private final int fieldSize;
    private final int sampleCount;
    private int lastByte;
    private int nibbleCounter;

    public SampleReader(IndexedMessage indexed) {
        this.data = indexed.message;
        this.data.setPosition(12);
        // Only the low byte of this int is kept as the field width.
        this.fieldSize = this.data.readInt() & 0xff;
        this.sampleCount = this.data.readInt();
    }

    @Override
    public final int readNextSampleSize() {
        int i = this.fieldSize;
        if (i == 8) {
            return this.data.readUnsignedByte();
        }
        if (i == 16) {
            return this.data.readUnsignedShort();
        }
        // Narrower sizes are packed two per byte, high nibble first.
        int i2 = this.nibbleCounter;
        this.nibbleCounter = i2 + 1;
        // Even counts read a fresh byte and return its high four bits; for 0xA3 that is 10, and
        // the following odd call returns 3 from the saved byte without reading.
        if (i2 % 2 == 0) {
            int value = this.data.readUnsignedByte();
            this.lastByte = value;
            return (value & 240) >> 4;
        }
        return this.lastByte & 15;
    }

    @Override
    public final boolean isFixedSampleSize() {
        // Sizes vary per sample, so callers must read one size for each of getSampleCount samples.
        return false;
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }
}
