package app.ads.internal;

/**
 * Provider for the RequestInfo wrapper.
 */
public final class RequestInfoProvider implements Provider2<RequestInfo> {

    private final Provider3<RequestInfoData> dataSupplier;

    public RequestInfoProvider(final Provider3<RequestInfoData> dataSupplier) {
        this.dataSupplier = dataSupplier;
    }

    @Override
    public RequestInfo get() {
        return new RequestInfo(dataSupplier.get());
    }
}
