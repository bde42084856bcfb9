/*
 * Shared helpers for bytes and messages: charset constants, empty sentinels, null checks, UTF-8
 * validation and decoding, and hash functions for byte arrays, booleans and longs. The static
 * block builds EMPTY_MESSAGE from a zero-length reader and publishes it only after checkTag(0)
 * succeeds.
 */
package analytics.internal.app;

import com.google.android.gms.internal.measurement.zzkn;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final MessageReader EMPTY_MESSAGE;

    /**
     * Copies message into a builder, merges other on top and builds a new message; both arguments
     * must be IH5AdsManager instances or the cast throws ClassCastException.
     */
    public static Object mergeMessages(Object message, Object other) {
        return ((IH5AdsManager)message).toBuilder().mergeFrom((IH5AdsManager)other).build();
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValid(bytes);
    }

    public static String decodeUtf8(byte[] bytes) {
        return new String(bytes, UTF_8);
    }

    /**
     * The hash is seeded with the array length, so an empty array hashes to 0, which is then
     * mapped to 1; 0 is never returned.
     */
    public static int hashBytes(byte[] bytes) {
        int hash = updateHash(bytes.length, bytes, 0, bytes.length);
        if(hash == 0) {
            hash = 1;
        }

        return hash;
    }

    public static int updateHash(int hash, byte[] bytes, int offset, int length) {
        int index;
        for(index = 0; index < length; ++index) {
            // Signed bytes feed in directly: for {1, -1} seeded with 2, the hash goes 2*31+1=63,
            // then 63*31-1=1952.
            hash = hash * 31 + bytes[offset + index];
        }

        return hash;
    }

    public static int hashBoolean(boolean value) {
        // Same constants as Boolean.hashCode.
        int hash = value ? 1231 : 1237;
        return hash;
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32, matching Long.hashCode.
        return ((int)(value ^ (value >>> 32)));
    }

    static {
        ArrayMessageReader arrayMessageReader = new ArrayMessageReader(EMPTY_BYTES, 0, 0, false, null);
        try {
            // If this check throws, class initialization fails with IllegalArgumentException and
            // EMPTY_MESSAGE is never set.
            arrayMessageReader.checkTag(0);
            EMPTY_MESSAGE = arrayMessageReader;
        } catch (zzkn e) {
            throw new IllegalArgumentException(e);
        }
    }
}
