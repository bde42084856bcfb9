package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.InputStream;

import app.ads.internal.ListenableFuture;
import app.ads.internal.ThreadPools;

/**
 * The URL pool side of the remote ad request service (zzcrz's twin, UrlPoolManager's first loader):
 * each call connects, sends one pool call and completes its future with the streamed answer, or
 * with zzcsk so UrlPoolManager falls back to the in-process service.
 */
public final class zzcsd {
    private final Context context;

    public zzcsd(Context context) {
        this.context = context;
    }

    /** The pool's cache key for the request, as a stream. */
    public final ListenableFuture<InputStream> getUrlAndCacheKey(zzawc request) {
        return send((service, callback) -> service.getUrlAndCacheKey(request, callback));
    }

    /** Removes the pooled request under the cache key (an empty stream once done). */
    public final ListenableFuture<InputStream> OooO0OO(String cacheKey) {
        return send((service, callback) -> service.removeCacheUrl(cacheKey, callback));
    }

    private ListenableFuture<InputStream> send(zzcrz.Request request) {
        zzcrz connection = new zzcrz(this.context, request);
        synchronized (connection.lock) {
            connection.connected = true;
            connection.adRequestClient.connectWithAvailabilityCheck();
        }
        connection.streamFuture.addListener(connection::disconnect2, ThreadPools.defaultExecutor);
        return connection.streamFuture;
    }
}
