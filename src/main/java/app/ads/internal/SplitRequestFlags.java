package app.ads.internal;

/**
 * The ad request service's split-request flag (pool keys: getUrlAndCacheKey, removeCacheUrl),
 * read through the Flag2 provider. The key is not in the sources: it is the list's and constant's
 * name; off by default, as the plan's flag lists are.
 */
public final class SplitRequestFlags {
    public static final Flag2<Boolean> enabled = Flag2.forBoolean("SplitRequestFlags.enabled", false);
}
