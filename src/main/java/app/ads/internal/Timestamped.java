/*
 * Mutable pair of a byte offset and a retry count, both starting at zero.
 */
package app.ads.internal;

public final class Timestamped {
    public long byteOffset;
    public int retryCount;
}
