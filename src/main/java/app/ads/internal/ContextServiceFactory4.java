/*
 * Builds a fresh AdRunnable from a context and three collaborators supplied by providers, then
 * pairs it with the UI executor in a new Binding. Every get() call repeats the lookups and creates
 * new objects, so results are not cached.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class ContextServiceFactory4 implements Provider2 {
    private final AdsModule module;
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> configProvider;
    private final Provider3<NetworkClient> ddProvider;
    private final Provider3<AdAdapter> vdProvider;

    public ContextServiceFactory4(AdsModule module,
                                   Provider3<Context> contextProvider,
                                   Provider3<zzbbq> configProvider,
                                   Provider3<NetworkClient> ddProvider,
                                   Provider3<AdAdapter> vdProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.ddProvider = ddProvider;
        this.vdProvider = vdProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        // Three providers are cast to concrete provider types to reach their getters; a provider
        // of any other type throws ClassCastException here.
        zzbbq config = ((AdManagerProvider) configProvider).getAdManager();
        NetworkClient ddConfig = ((AdInfoProvider) ddProvider).getAdInfo();
        AdAdapter adParams = ((ContextProvider) vdProvider).getAdCore();

        AdRunnable adRunnable = new AdRunnable(context, config, ddConfig, adParams);
        return new Binding<>(adRunnable, ThreadPools.uiExecutor);
    }
}
