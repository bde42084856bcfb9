package app.ads.internal;

/**
 * Holds its own copy of a byte array.
 */
public final class ByteArrayCopy {
    private final byte[] data;

    /**
     * Use {@link #copyOf} to create instances.
     */
    private ByteArrayCopy(byte[] toCopy, int offset, int length) {
        // The held array is sized by length and owned by this instance, so later writes to the
        // source do not show through.
        this.data = new byte[length];
        System.arraycopy(toCopy, offset, data, 0, length);
    }

    /**
     * Creates a {@link ByteArrayCopy} instance by copying from the supplied {@code toCopy}.
     */
    public static ByteArrayCopy copyOf(byte[] toCopy, int offset, int length) {
        return new ByteArrayCopy(toCopy, offset, length);
    }

    /**
     * Copies the underlying bytes.
     */
    public final byte[] toByteArray() {
        // A fresh array is returned on each call, so callers cannot change the held bytes.
        byte[] result = new byte[data.length];
        System.arraycopy(data, 0, result, 0, data.length);
        return result;
    }
}
