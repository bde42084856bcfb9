/*
 * Builds a new AdUnitConfig on each get() from the context and from the ad unit id of the
 * AdAdapter, both read from injected providers.
 */
package app.ads.internal;

import android.content.Context;

public final class ConfigFactory implements Provider2<AdUnitConfig> {
    @Override
    public final AdUnitConfig get() {
        // These casts require the injected providers to be a ContextSupplier and a
        // ContextProvider; otherwise they throw ClassCastException.
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        AdAdapter adLoaderParams = ((ContextProvider) this.versionProvider).getAdCore();
        return new AdUnitConfig(context, adLoaderParams.adUnitId);
    }

    public ConfigFactory(DataSource2 module, Provider3<Context> contextProvider, Provider3<AdAdapter> versionProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }

    private final DataSource2 module;
    private final Provider3<Context> contextProvider;
    private final Provider3<AdAdapter> versionProvider;
}
