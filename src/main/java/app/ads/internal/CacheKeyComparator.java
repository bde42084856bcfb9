package app.ads.internal;

import java.util.Comparator;

/**
 * Orders SimHasher's shingle queue with the smallest key at its head (lower retry count first, then
 * lower timestamp), so ShingleHasher keeps the top keys and evicts the head.
 */
public final class CacheKeyComparator implements Comparator<CacheKey> {
    @Override
    public final int compare(CacheKey a, CacheKey b) {
        if (a.retryCount != b.retryCount) {
            return a.retryCount < b.retryCount ? -1 : 1;
        }
        return Long.compare(a.timestamp, b.timestamp);
    }

    public CacheKeyComparator(SimHasher hasher) {
    }
}
