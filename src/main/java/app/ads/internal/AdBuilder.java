package app.ads.internal;

/**
 * Loads the ad of one queued request for an AdLoadQueue (LoaderCache hands it the format's load
 * factory), and hears of each ad it produced once the queue has taken it.
 */
public interface AdBuilder<AdT extends AdRequestContext> {
    ListenableFuture<AdLoadState2<AdT>> buildAd(TaskRunner request);

    void record(AdLoadState2<AdT> state);
}
