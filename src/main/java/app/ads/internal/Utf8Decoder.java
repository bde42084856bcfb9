package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

/**
 * UTF-8 checks and conversions for the message runtime. The partial check works on whole runs only:
 * its state is 0 while the bytes are valid and -1 once they are not, and a sequence cut off at the
 * end of the run counts as malformed.
 */
public final class Utf8Decoder {
    private Utf8Decoder() {
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return partialIsValidUtf8(0, bytes, index, limit) == 0;
    }

    public static int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            return -1;
        }
        while (index < limit) {
            int b = bytes[index++] & 0xFF;
            int more;
            int min;
            if (b < 0x80) {
                continue;
            } else if (b >= 0xC2 && b < 0xE0) {
                more = 1;
                min = 0x80;
            } else if (b >= 0xE0 && b < 0xF0) {
                more = 2;
                min = 0x800;
            } else if (b >= 0xF0 && b < 0xF5) {
                more = 3;
                min = 0x10000;
            } else {
                return -1;
            }
            if (limit - index < more) {
                return -1;
            }
            int codePoint = b & (0x3F >> more);
            for (int i = 0; i < more; i++) {
                int next = bytes[index++] & 0xFF;
                if ((next & 0xC0) != 0x80) {
                    return -1;
                }
                codePoint = (codePoint << 6) | (next & 0x3F);
            }
            if (codePoint < min || codePoint > 0x10FFFF || (codePoint >= 0xD800 && codePoint <= 0xDFFF)) {
                return -1;
            }
        }
        return 0;
    }

    /** Decodes size bytes from index, which must be valid UTF-8. */
    public static String decode(byte[] bytes, int index, int size) throws zzett {
        if (!isValidUtf8(bytes, index, index + size)) {
            throw new zzett("Protocol message had invalid UTF-8.");
        }
        return new String(bytes, index, size, Charsets.UTF8);
    }

    /** The number of UTF-8 bytes of text; an unpaired surrogate throws IllFormedUtf16Exception. */
    public static int encodedLength(String text) {
        int length = text.length();
        long total = 0;
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                total += 1;
            } else if (c < 0x800) {
                total += 2;
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(text.charAt(i + 1))) {
                    throw new IllFormedUtf16Exception(i, length);
                }
                i++;
                total += 4;
            } else {
                total += 3;
            }
        }
        if (total > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + total);
        }
        return (int) total;
    }
}
