package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

import java.io.InputStream;

/**
 * Reads the cache key that the pool service answers (its bytes, as AdRequestService.cacheUrlAndKey
 * writes them) into the request's pool key, and hands the request on.
 */
public final class FetchRequest implements AsyncFunction<InputStream, zzawc> {
    private final zzawc request;

    public FetchRequest(zzawc request) {
        this.request = request;
    }

    @Override
    public ListenableFuture<zzawc> apply(InputStream input) throws Exception {
        try (InputStream stream = input) {
            request.o00Ooo = new String(StreamUtils.readAllBytes(stream), Charsets.UTF8);
        }
        return Futures.immediateFuture(request);
    }
}
