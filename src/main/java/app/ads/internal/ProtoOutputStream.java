/*
 * Base for writers of protocol buffer wire format: subclasses write tagged and untagged values,
 * while the static compute methods predict each encoding's byte count so callers can size buffers
 * beforehand. Message sizes are cached on the message after the first schema computation.
 * newInstance backs a stream with a whole byte array, and checkNoSpaceLeft confirms that writing
 * filled it exactly.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzesn;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoOutputStream extends PlaceholderHolder3 {
    private static final Logger logger = Logger.getLogger(ProtoOutputStream.class.getName());
    private static final boolean unsafeEnabled = UnsafeAccess.isAvailable();
    public CodedWriter writer;

    public abstract void writeBool(int i, boolean z) throws IOException;

    public abstract void writeByteNoTag(byte b) throws IOException;

    public abstract void writeBytes(int i, ByteString2 w) throws IOException;

    public abstract void writeFixed32(int i, int i2) throws IOException;

    public abstract void writeFixed32NoTag(int i) throws IOException;

    public abstract void writeFixed64(int i, long j) throws IOException;

    public abstract void writeFixed64NoTag(long j) throws IOException;

    public abstract void writeInt32(int i, int i2) throws IOException;

    public abstract void writeInt32NoTag(int i) throws IOException;

    public abstract void writeRawBytes(byte[] bArr, int i, int i2) throws IOException;

    public abstract void writeSFixed32(int i, int i2) throws IOException;

    public abstract void writeString(int i, String str) throws IOException;

    public abstract void writeUInt32(int i, int i2) throws IOException;

    public abstract void writeUInt32NoTag(int i) throws IOException;

    public abstract void writeUInt64(int i, long j) throws IOException;

    public abstract void writeUInt64NoTag(long j) throws IOException;

    public abstract int spaceLeft();

    private ProtoOutputStream() {
    }

    /**
     * A tag is the field number shifted left three bits, leaving the low bits for the wire type,
     * and is encoded as an unsigned varint; field 16 gives 128, which takes 2 bytes.
     */
    public static int computeTagSize(int i) {
        return computeUInt32SizeNoTag(i << 3);
    }

    /**
     * Each varint byte carries seven bits, so the masks test whether the value fits in 7, 14, 21
     * or 28 bits. Example: 300 has bits above 7 but none above 14, giving 2; a negative value has
     * the top bit set and takes 5.
     */
    public static int computeUInt32SizeNoTag(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & i) == 0) {
            return 3;
        }
        if ((i & -268435456) == 0) {
            return 4;
        }
        return 5;
    }

    /**
     * Negative int32 values are sign-extended to 64 bits on the wire, so they take 10 bytes.
     */
    public static int computeInt32SizeNoTag(int i) {
        if (i >= 0) {
            return computeUInt32SizeNoTag(i);
        }
        return 10;
    }

    /**
     * The size is the varint length prefix plus the UTF-8 byte count; for a string with an
     * unpaired surrogate, the count comes from String.getBytes instead. Example: "abc" gives 1 + 3
     * = 4.
     */
    public static int computeStringSizeNoTag(String str) {
        int i;
        try {
            i = Utf8Decoder.encodedLength(str);
        } catch (IllFormedUtf16Exception unused) {
            i = str.getBytes(Charsets.UTF8).length;
        }
        return computeUInt32SizeNoTag(i) + i;
    }

    @Deprecated
    public static int computeGroupSize(int i, MessageDescriptor messageLite, Schema schema) {
        // A group is framed by a start tag and an end tag of the same size, hence the doubled tag
        // length, and its body carries no length prefix.
        int computeUInt32SizeNoTag = computeUInt32SizeNoTag(i << 3);
        int i2 = computeUInt32SizeNoTag + computeUInt32SizeNoTag;
        AbstractMessage messageLiteBuilder = (AbstractMessage) messageLite;
        int memoizedSerializedSize = messageLiteBuilder.getMemoizedSize();
        // -1 marks a size not yet computed; the schema result is stored back on the message so
        // later calls reuse it.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(messageLiteBuilder);
            messageLiteBuilder.setMemoizedSize(memoizedSerializedSize);
        }
        return i2 + memoizedSerializedSize;
    }

    /**
     * Negative longs take 10 bytes; otherwise the count starts at 2, and the shifts narrow the
     * value while adding 4, 2 and 1 bytes as higher bit ranges are set. Example: 2^35 has bits at
     * 35 or above, so i becomes 6 and j shrinks to 2^7, which passes the last two checks, giving
     * 6.
     */
    public static int computeUInt64SizeNoTag(long j) {
        if ((-128 & j) == 0) {
            return 1;
        }
        if (j < 0) {
            return 10;
        }
        int i = 2;
        if ((-34359738368L & j) != 0) {
            j >>>= 28;
            i = 6;
        }
        if ((-2097152 & j) != 0) {
            i += 2;
            j >>>= 14;
        }
        return (j & -16384) != 0 ? i + 1 : i;
    }

    public static int computeBytesSizeNoTag(ByteString2 w) {
        int size = w.getLength();
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeLazyFieldSizeNoTag(LazyField lazyField) {
        int serializedSize = lazyField.getSerializedSize();
        return computeUInt32SizeNoTag(serializedSize) + serializedSize;
    }

    /**
     * A nested message is written as its length followed by its body, so the size is the varint
     * length of the cached or computed body size plus that size.
     */
    public static int computeMessageSizeNoTag(MessageDescriptor messageLite, Schema schema) {
        AbstractMessage messageLiteBuilder = (AbstractMessage) messageLite;
        int memoizedSerializedSize = messageLiteBuilder.getMemoizedSize();
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(messageLiteBuilder);
            messageLiteBuilder.setMemoizedSize(memoizedSerializedSize);
        }
        return computeUInt32SizeNoTag(memoizedSerializedSize) + memoizedSerializedSize;
    }

    public static ProtoOutputStream newInstance(byte[] bArr) {
        return new ArrayProtoOutputStream(bArr, 0, bArr.length);
    }

    /**
     * Called after writing into a pre-sized array to check that the computed size and the bytes
     * written agree.
     */
    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /**
     * Fallback for strings that are not valid UTF-16: logs a warning, encodes with getBytes, and
     * writes the length then the bytes. An IndexOutOfBoundsException from running past the buffer
     * is rethrown wrapped in zzesn, while a zzesn passes through unchanged.
     */
    public final void writeStringNoTag(String str, IllFormedUtf16Exception cause) throws IOException {
        logger.logp(Level.WARNING, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = str.getBytes(Charsets.UTF8);
        try {
            int length = bytes.length;
            writeUInt32NoTag(length);
            writeRawBytes(bytes, 0, length);
        } catch (zzesn e) {
            throw e;
        } catch (IndexOutOfBoundsException e2) {
            throw new zzesn(e2);
        }
    }

    public ProtoOutputStream(ConstructorMarker marker) {
    }

    public static boolean isUnsafeEnabled() {
        return unsafeEnabled;
    }
}
