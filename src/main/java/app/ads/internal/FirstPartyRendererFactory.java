package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

/**
 * AdComponent's "FirstPartyRenderer": the interstitial first-party loader AdLoader4, whose constructor takes the
 * component's seven slots in the same order (context, version info, request, executor, the component as
 * SignalGenerator, the web-view factory TaskFactory2 builds, the mute state).
 */
public final class FirstPartyRendererFactory implements Provider2<AdLoader4> {
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<AdAdapter> adAdapterProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<SignalGenerator> signalGeneratorProvider;
    private final Provider3<AdViewFactory> webViewFactoryProvider;
    private final Provider3<ToggleState> toggleStateProvider;

    public FirstPartyRendererFactory(Provider3<Context> contextProvider, Provider3<zzbbq> versionInfoProvider,
            Provider3<AdAdapter> adAdapterProvider, Provider3<Executor> executorProvider,
            Provider3<SignalGenerator> signalGeneratorProvider, Provider3<AdViewFactory> webViewFactoryProvider,
            Provider3<ToggleState> toggleStateProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adAdapterProvider = adAdapterProvider;
        this.executorProvider = executorProvider;
        this.signalGeneratorProvider = signalGeneratorProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.toggleStateProvider = toggleStateProvider;
    }

    @Override
    public final AdLoader4 get() {
        return new AdLoader4(this.contextProvider.get(), this.versionInfoProvider.get(), this.adAdapterProvider.get(),
                this.executorProvider.get(), this.signalGeneratorProvider.get(), this.webViewFactoryProvider.get(),
                this.toggleStateProvider.get());
    }
}
