package app.ads.internal;

/**
 * How an ad's media is precached and played (PrecacheTask, PreloadTask2, CacheEventSink): the HTTP
 * timeouts, whether reads go through the cache service, and the buffer and cache sizes.
 */
public final class PlayerConfig {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean usePrecache;
    public final int bufferSize;
    public final int minBufferSize;
    public final long cacheSize;
    public final boolean reportLoadExceptions;

    public PlayerConfig(int connectTimeoutMs, int readTimeoutMs, boolean usePrecache, int bufferSize,
                        int minBufferSize, long cacheSize, boolean reportLoadExceptions) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.usePrecache = usePrecache;
        this.bufferSize = bufferSize;
        this.minBufferSize = minBufferSize;
        this.cacheSize = cacheSize;
        this.reportLoadExceptions = reportLoadExceptions;
    }
}
