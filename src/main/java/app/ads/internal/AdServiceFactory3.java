/*
 * Builds a new AdLoaderFactory2 on every get call from seven dependencies. Four come from plain
 * provider get calls and two from casts to ContextProvider and AdManagerProvider. The ToggleState
 * is constructed fresh inside get.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

public final class AdServiceFactory3 implements Provider2 {
    private final Provider3<ResultFactory> resultFactoryProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AdViewFactory> loaderFactoryProvider;
    private final Provider3<AdAdapter> adapterProvider;
    private final Provider3<zzbbq> versionProvider;
    private final Provider3<ToggleState> toggleStateProvider;

    @Override
    public final Object get() {
        ResultFactory resultFactory = this.resultFactoryProvider.get();
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        AdViewFactory loaderFactory = this.loaderFactoryProvider.get();
        // The adapter provider must be a ContextProvider and the version provider an
        // AdManagerProvider; any other Provider3 fails here with ClassCastException.
        AdAdapter adCore = ((ContextProvider) this.adapterProvider).getAdCore();
        zzbbq version = ((AdManagerProvider) this.versionProvider).getAdManager();
        // A new ToggleState per call means factories returned by separate get calls never share
        // toggle state.
        ToggleState toggleState = new ToggleState();
        return new AdLoaderFactory2(resultFactory, context, executor, loaderFactory, adCore, version, toggleState);
    }

    public AdServiceFactory3(Provider3<ResultFactory> resultFactoryProvider, Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<AdViewFactory> loaderFactoryProvider, Provider3<AdAdapter> adapterProvider, Provider3<zzbbq> versionProvider, Provider3<ToggleState> toggleStateProvider) {
        this.resultFactoryProvider = resultFactoryProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.adapterProvider = adapterProvider;
        this.versionProvider = versionProvider;
        this.toggleStateProvider = toggleStateProvider;
    }
}
