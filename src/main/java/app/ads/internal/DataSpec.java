/*
 * Immutable description of a range of data at a Uri: a start position, an absolute position and a
 * length, each validated when constructed.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Arrays;

public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long absolutePosition;
    public final long length;

    /**
     * Only uri, position, absolutePosition and length are kept; body, key and flags are accepted
     * but not stored.
     */
    public DataSpec(Uri uri, byte[] body, long position, long absolutePosition, long length, String key, int flags) {
        boolean z = true;
        Preconditions3.checkArgument(position >= 0);
        Preconditions3.checkArgument(absolutePosition >= 0);
        // Length must be positive or exactly -1; for example 0 or -5 fails the check, while -1
        // passes.
        if (length <= 0 && length != -1) {
            z = false;
        }
        Preconditions3.checkArgument(z);
        this.uri = uri;
        this.position = position;
        this.absolutePosition = absolutePosition;
        this.length = length;
    }

    @Override
    public final String toString() {
        return "DataSpec[" + uri + ", " + Arrays.toString((byte[]) null) + ", " + position + ", " + absolutePosition + ", " + length + ", " + "null" + ", " + 0 + "]";
    }
}
