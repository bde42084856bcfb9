package app.ads.internal;

import app.sdk.platform.services.internal.ads.RtbAdapterSource;

/**
 * Provider for the RTB adapter source over the signal cache's adapters.
 */
public final class RequestInfoProvider implements Provider2<AdapterFactory2<RemoteAdService2, AdListenerProxy>> {

    private final Provider3<RtbAdapterCache> dataSupplier;

    public RequestInfoProvider(final Provider3<RtbAdapterCache> dataSupplier) {
        this.dataSupplier = dataSupplier;
    }

    @Override
    public RtbAdapterSource get() {
        return new RtbAdapterSource(dataSupplier.get());
    }
}
