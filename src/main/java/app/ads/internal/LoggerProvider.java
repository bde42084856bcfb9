package app.ads.internal;

/**
 * Creates one CacheProvider at class load and returns that same instance to every caller.
 */
public final class LoggerProvider {
    private static final CacheProvider instance = new CacheProvider();

    public static CacheProvider getInstance() {
        return instance;
    }
}
