/*
 * Presents a window of a byte array as a byte string, shifting every index by the stored offset;
 * the constructor checks the window against the array length before storing it.
 */
package app.ads.internal;

public final class ByteArraySlice extends LiteralByteString {
    private final int offset;
    private final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString2.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        return bytes[offset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unlike byteAt, this first passes index and the slice length to checkIndex; the read is
        // shifted too, so with offset 2, index 1 reads bytes[3].
        ByteString2.checkIndex(index, length);
        return bytes[offset + index];
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final int getOffset() {
        return offset;
    }
}
