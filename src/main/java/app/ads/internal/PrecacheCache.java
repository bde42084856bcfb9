package app.ads.internal;

/**
 * One precache entry: the bridge (PrecacheTask or PreloadTask2) that loads its URL; PrecacheStarter starts the load on it.
 */
public final class PrecacheCache {
    public final AbstractAdEventBridge loader;

    public PrecacheCache(AbstractAdEventBridge loader) {
        this.loader = loader;
    }
}
