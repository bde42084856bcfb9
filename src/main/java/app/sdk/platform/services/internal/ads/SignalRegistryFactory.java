package app.sdk.platform.services.internal.ads;

import app.ads.internal.LegacyHeaderRequest;
import app.ads.internal.LoadEventListener2;
import app.ads.internal.PageData;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;

/**
 * Builds the request's page-data listener (ModuleHolder's signal registry): it writes load,
 * failure and close events into the page data and posts them with the header request.
 */
public final class SignalRegistryFactory implements Provider2<LoadEventListener2> {
    private final Provider3<PageData> pageDataProvider;
    private final Provider3<LegacyHeaderRequest> requestProvider;

    public SignalRegistryFactory(Provider3<PageData> pageDataProvider, Provider3<LegacyHeaderRequest> requestProvider) {
        this.pageDataProvider = pageDataProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final LoadEventListener2 get() {
        return new LoadEventListener2(pageDataProvider.get(), requestProvider.get());
    }
}
