package app.ads.internal;

import ads.compat.BundleStore;

public final class ThrottledDispatcherFactory implements Provider2 {

    private final Provider3<NetworkReporter> reporterSource;

    private final Provider3<BundleStore> adStateStoreSource;


    public ThrottledDispatcherFactory(
            Provider3<NetworkReporter> reporterSource,
            Provider3<BundleStore> adStateStoreSource) {
        this.reporterSource = reporterSource;
        this.adStateStoreSource = adStateStoreSource;
    }

    /**
     * The ad state provider is cast to ModuleProvider3, so other Provider3 implementations fail
     * with ClassCastException. Every call builds a new dispatcher.
     */
    @Override
    public final Object get() {
        ThrottledDispatcher result =
                new ThrottledDispatcher(
                        reporterSource.get(),
                        ((ModuleProvider3) adStateStoreSource)
                                .get());

        return result;
    }
}
