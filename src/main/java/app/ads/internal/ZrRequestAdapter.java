package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzcql;

/**
 * One link of ServiceChain: when the fetch before it failed with zzcql, the request goes to the
 * next configured loader.
 */
public final class ZrRequestAdapter implements AsyncFunction<zzcql, AdRefPair> {
    private final Provider3<AdLoader> provider;
    private final zzawc request;

    public ZrRequestAdapter(Provider3<AdLoader> provider, zzawc request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final ListenableFuture<AdRefPair> apply(zzcql failure) {
        return this.provider.get().fetchAd(this.request);
    }
}
