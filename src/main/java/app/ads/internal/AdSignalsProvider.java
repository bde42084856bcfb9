/*
 * Provider2 that, on each get(), pulls the current context, BundleStore and AdsFirebaseBridge from
 * their suppliers and wraps them in a new AdSignalSources.
 */
package app.ads.internal;

import android.content.Context;

import ads.compat.BundleStore;

public final class AdSignalsProvider implements Provider2 {
    private final Provider3<Context> contextSupplier;
    private final Provider3<BundleStore> configSupplier;
    private final Provider3<AdsFirebaseBridge> versionSupplier;

    public AdSignalsProvider(Provider3<Context> contextProvider, Provider3<BundleStore> configProvider, Provider3<AdsFirebaseBridge> versionProvider) {
        this.contextSupplier = contextProvider;
        this.configSupplier = configProvider;
        this.versionSupplier = versionProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each get() reflects whatever the three suppliers return at that
        // moment.
        Context context = this.contextSupplier.get();
        BundleStore config = this.configSupplier.get();
        AdsFirebaseBridge firebaseBridge = this.versionSupplier.get();
        return new AdSignalSources(context, config, firebaseBridge);
    }
}
