package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * An immutable run of bytes. LiteralByteString (a whole array) and ByteArraySlice (part of one) are
 * its kinds; the hash is computed once and cached.
 */
public abstract class ByteString2 {
    public static final ByteString2 EMPTY = new LiteralByteString(new byte[0]);

    private int hash = 0;

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int getLength();

    public abstract void copyTo(byte[] target, int sourceOffset, int targetOffset, int length);

    public abstract ByteString2 substring(int beginIndex, int endIndex);

    public abstract void writeTo(PlaceholderHolder3 output) throws IOException;

    public abstract String toStringWithCharset(Charset charset);

    public abstract boolean isValidUtf8();

    public abstract int partialHash(int h, int offset, int length);

    public abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract InputReader newCodedInput();

    /** True for the flat kinds, which hold their bytes in one array. */
    public abstract boolean isEnabled();

    /** Depth of nested pieces; 0 for the flat kinds. */
    public abstract int getOrder();

    public static ByteString2 copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new LiteralByteString(copy);
    }

    public static ByteString2 copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    /** A stream that collects bytes until its toByteString(). */
    public static ByteOutputStream newOutputStream() {
        return new ByteOutputStream();
    }

    /** All bytes left in the stream (ExpiringFileCache's cached file). */
    public static ByteString2 readFrom(InputStream in) throws IOException {
        ByteOutputStream out = newOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteString();
    }

    /** The UTF-8 bytes of text. */
    public static ByteString2 fromString(String text) {
        return new LiteralByteString(text.getBytes(Charsets.UTF8));
    }

    /** Walks the bytes in order through byteAt. */
    public ByteIterator byteIterator() {
        return new ReadOnlyIterator() {
            private int position = 0;
            private final int limit = getLength();

            @Override
            public boolean hasNext() {
                return position < limit;
            }

            @Override
            public byte nextByte() {
                if (position >= limit) {
                    throw new java.util.NoSuchElementException();
                }
                return byteAt(position++);
            }
        };
    }

    public final boolean isEmpty() {
        return getLength() == 0;
    }

    public final byte[] toByteArray() {
        int size = getLength();
        if (size == 0) {
            return new byte[0];
        }
        byte[] result = new byte[size];
        copyTo(result, 0, 0, size);
        return result;
    }

    public final String decode(Charset charset) {
        return getLength() == 0 ? "" : toStringWithCharset(charset);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = getLength();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    /** The cached hash, or 0 while none has been computed. */
    public final int peekCachedHashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString2@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), getLength());
    }

    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }
}
