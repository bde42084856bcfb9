package app.ads.internal;

/**
 * The request id as a signal: RequestIdInjector writes the request's id (or, under its flag, the alternate id) into the
 * signal bundle.
 */
public final class IdSignal implements FutureSource<RequestIdInjector> {
    private final String requestId;
    private final String alternateRequestId;

    public IdSignal(String requestId, String alternateRequestId) {
        this.requestId = requestId;
        this.alternateRequestId = alternateRequestId;
    }

    @Override
    public final ListenableFuture<RequestIdInjector> getResultFuture() {
        return Futures.immediateFuture(new RequestIdInjector(this.requestId, this.alternateRequestId));
    }
}
