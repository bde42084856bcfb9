package app.ads.internal;

/**
 * The session's signals for this request: records the request on the ad's timing listener, then writes the
 * collector's session bundle (app, slots, ads) into the signal bundle.
 */
public final class IdentifierSignal implements FutureSource<BundleMerger> {
    private final String identifier;
    private final String version;
    private final AdIdentity identity;
    private final AdSignalsCollector collector;
    private final AdAdapter adapter;

    public IdentifierSignal(String identifier, String version, AdIdentity identity, AdSignalsCollector collector,
            AdAdapter adapter) {
        this.identifier = identifier;
        this.version = version;
        this.identity = identity;
        this.collector = collector;
        this.adapter = adapter;
    }

    @Override
    public final ListenableFuture<BundleMerger> getResultFuture() {
        this.identity.recordRequest(this.adapter.adRequest);
        return Futures.immediateFuture(new BundleMerger(this.collector.getSignalsBundle()));
    }
}
