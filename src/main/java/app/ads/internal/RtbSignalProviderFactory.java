/*
 * A provider that builds a new BannerAdLoader on each get call. At that moment it pulls a context,
 * an executor, a zzyx, an AdsComponent, an AppEventRelay and a RenderListener from the providers
 * it was given.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

import java.util.concurrent.Executor;

public final class RtbSignalProviderFactory implements Provider2 {
    private final Provider3<RenderListener> clockProvider;
    private final Provider3<zzyx> componentProvider;
    private final Provider3<AdsComponent> configProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AppEventRelay> storeProvider;
    private final Provider3<AdRequestBuilder9> requestBuilderProvider;

    @Override
    public final Object get() {
        // Arguments follow the BannerAdLoader constructor's order rather than the order of the
        // fields, and the last one is a new AdRequestBuilder9 on each call. Each call returns a
        // distinct loader, so a caller wanting a single shared one must keep it.
        return new BannerAdLoader(this.contextProvider.get(), this.executorProvider.get(), this.componentProvider.get(), this.configProvider.get(), this.storeProvider.get(), this.clockProvider.get(), new AdRequestBuilder9());
    }

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public RtbSignalProviderFactory(Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<zzyx> componentProvider, Provider3<AdsComponent> configProvider, Provider3<AppEventRelay> storeProvider, Provider3<RenderListener> clockProvider, Provider3<AdRequestBuilder9> requestBuilderProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.componentProvider = componentProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }
}
