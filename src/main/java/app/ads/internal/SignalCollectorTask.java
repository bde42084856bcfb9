/*
 * Async function that ignores its input. Each apply gets a collector from the provider, casts it
 * to AdLoader, and returns the future from fetchAd for the request fixed at construction.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzawc;

public final class SignalCollectorTask implements AsyncFunction {
    private final zzawc adRequest;
    private final Provider3 collectorProvider;

    @Override
    public final ListenableFuture apply(Object input) {
        return ((AdLoader) this.collectorProvider.get()).fetchAd(this.adRequest);
    }

    public SignalCollectorTask(Provider3 collectorProvider, zzawc adRequest) {
        this.collectorProvider = collectorProvider;
        this.adRequest = adRequest;
    }
}
