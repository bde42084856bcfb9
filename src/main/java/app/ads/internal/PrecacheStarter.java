/*
 * Runnable that, when run, passes the stored URL to the precache cache's loader through
 * canHandleEvent.
 */
package app.ads.internal;

public final class PrecacheStarter implements Runnable {
    private final PrecacheCache cache;
    private final String url;

    public PrecacheStarter(PrecacheCache precacheCache, String str) {
        this.cache = precacheCache;
        this.url = str;
    }

    @Override
    public final void run() {
        this.cache.loader.canHandleEvent(this.url);
    }
}
