/*
 * Keeps a per-Context map of TimestampedEvent values and loads AdInfo off the calling thread.
 * loadAsync submits an AdInfoLoader, built from this instance and the Context, to the shared
 * default executor and returns its Future.
 */
package app.ads.internal;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class AsyncCache {
    /**
     * Weak keys let an entry drop out once its Context is no longer strongly reachable, so the map
     * does not keep Contexts alive.
     */
    private final WeakHashMap<Context, TimestampedEvent> cache = new WeakHashMap<>();

    public final Future<AdInfo> loadAsync(Context context) {
        return ThreadPools.defaultExecutor.submit(new AdInfoLoader(this, context));
    }

    /**
     * Hands out the instance's own map rather than a snapshot.
     */
    public static WeakHashMap getCache(AsyncCache asyncCache) {
        return asyncCache.cache;
    }
}
