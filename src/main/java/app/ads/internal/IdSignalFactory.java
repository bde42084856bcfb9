package app.ads.internal;

/** Builds the request-id signal (IdSignal) from the provided request id and alternate id. */
public final class IdSignalFactory implements Provider2<IdSignal> {
    private final Provider3<String> requestIdProvider;
    private final Provider3<String> alternateIdProvider;

    public IdSignalFactory(Provider3<String> requestIdProvider, Provider3<String> alternateIdProvider) {
        this.requestIdProvider = requestIdProvider;
        this.alternateIdProvider = alternateIdProvider;
    }

    public static IdSignal create(String requestId, String alternateRequestId) {
        return new IdSignal(requestId, alternateRequestId);
    }

    @Override
    public final IdSignal get() {
        return create(this.requestIdProvider.get(), this.alternateIdProvider.get());
    }
}
