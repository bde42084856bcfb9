package app.ads.internal;

/** The cache key a cache request carries for its owner's key prefix. */
public final class CacheKeys {

    private CacheKeys() {
    }

    // Chosen: the prefix itself, "" for none (how the key is built from it is not in the tree).
    public static String keyOf(String prefix) {
        return prefix == null ? "" : prefix;
    }
}
