package app.ads.internal;

import java.util.Arrays;

/**
 * Wraps a byte array as a key whose equality and hash follow the array contents rather than the
 * array's identity.
 */
public final class ByteArrayKey {
    public final byte[] data;
    public final int version;

    public ByteArrayKey(int i, byte[] bArr) {
        this.version = 1;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and equal array contents; version takes no part in the
        // comparison.
        if (obj == null || ByteArrayKey.class != obj.getClass() || !Arrays.equals(this.data, ((ByteArrayKey) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on data, so it stays consistent with equals.
        return Arrays.hashCode(this.data) + 31;
    }
}
