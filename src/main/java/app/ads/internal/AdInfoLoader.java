/*
 * Produces ad info for a context, reusing a cached entry's event while that entry is fresh, and
 * then stores the result back in the cache with the context as key. Each call reads and then
 * overwrites the cache slot for its context.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzawg;

import java.util.concurrent.Callable;

import ads.client.api.loader.ServiceLocator;

public final class AdInfoLoader implements Callable {
    public final Context context;

    public final AsyncCache cache;
    public AdInfoLoader(final AsyncCache d, final Context context) {
        this.cache = d;
        this.context = context;
    }
    @Override
    public Object call() throws Exception {
        TimestampedEvent boundedStorageEntry = (TimestampedEvent) AsyncCache.getCache(cache).get(context);
        AdInfo adInfo;
        // A cached entry is reused while it has not outlived the configured expiry.
        if (boundedStorageEntry != null && boundedStorageEntry.createdAtMillis
                + MeasurementContext.adInfoCacheTtl.get().longValue() >= ServiceLocator.getRequestFactory().currentTimeMillis()) {
            // With an entry created at 1000 ms and a TTL of 500 ms, the cached event is still
            // reused at 1500 ms but not at 1501 ms.
            adInfo = new zzawg(context, boundedStorageEntry.event).OooO00o();
        } else {
            adInfo = new zzawg(context).OooO00o();
        }
        AsyncCache.getCache(cache).put(context, new TimestampedEvent(cache, adInfo));
        return adInfo;
    }
}
