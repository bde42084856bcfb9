package app.ads.internal;

import java.io.InputStream;

/** A cache entry read from the cache service: its stream and what the service told of it. */
public final class CacheResult {
    private final InputStream stream;
    private final boolean fromCache;
    private final boolean cacheComplete;
    private final long contentLength;
    private final boolean cacheFull;

    private CacheResult(InputStream stream, boolean fromCache, boolean cacheComplete,
                        long contentLength, boolean cacheFull) {
        this.stream = stream;
        this.fromCache = fromCache;
        this.cacheComplete = cacheComplete;
        this.contentLength = contentLength;
        this.cacheFull = cacheFull;
    }

    public static CacheResult create(InputStream stream, boolean fromCache, boolean cacheComplete,
                                     long contentLength, boolean cacheFull) {
        return new CacheResult(stream, fromCache, cacheComplete, contentLength, cacheFull);
    }

    public InputStream getStream() {
        return stream;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isCacheComplete() {
        return cacheComplete;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isCacheFull() {
        return cacheFull;
    }
}
