package app.ads.internal;

import android.content.Context;

/**
 * A new {@link AppSignal} on each call, over the module's app metadata, the request, the context
 * and the app state.
 */
public final class AppSignalFactory implements Provider2<AppSignal> {
    private final Provider3<CachingSupplier<TimedValue>> appMetadataProvider;
    private final Provider3<AdAdapter> adAdapterProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<AppStateManager> appStateManagerProvider;

    public AppSignalFactory(Provider3<CachingSupplier<TimedValue>> appMetadataProvider,
            Provider3<AdAdapter> adAdapterProvider, Provider3<Context> contextProvider,
            Provider3<AppStateManager> appStateManagerProvider) {
        this.appMetadataProvider = appMetadataProvider;
        this.adAdapterProvider = adAdapterProvider;
        this.contextProvider = contextProvider;
        this.appStateManagerProvider = appStateManagerProvider;
    }

    @Override
    public final AppSignal get() {
        return new AppSignal(appMetadataProvider.get(), adAdapterProvider.get(), contextProvider.get(),
                appStateManagerProvider.get());
    }
}
