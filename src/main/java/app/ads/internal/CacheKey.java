/*
 * Key built from a timestamp, session id and retry count, where equality and hashing use only the
 * timestamp and retry count.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class CacheKey {

  public final String sessionId;

  public final long timestamp;

  public final int retryCount;

  public CacheKey(long timestamp, String sessionId, int retryCount) {
    this.timestamp = timestamp;
    this.sessionId = sessionId;
    this.retryCount = retryCount;
  }

  // The session id takes no part in equality.
  @Override public final boolean equals(@Nullable Object other) {
    if (other == null || !(other instanceof CacheKey)) {
      return false;
    }
    CacheKey key = (CacheKey) other;
    return key.timestamp == timestamp && key.retryCount == retryCount;
  }

  @Override public final int hashCode() {
    // Keeps the low 32 bits of the timestamp, for example 4294967297 gives 1, so keys that are
    // equal always share a hash.
    return (int) timestamp;
  }
}
