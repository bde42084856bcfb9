package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import ads.client.api.loader.LoaderComponents;

import java.util.concurrent.Executor;

/**
 * Builds a new SignalGenerationCallable on each get call from injected providers for context,
 * executor, auth provider, ad config, event queue, string task dispatcher, request builder and
 * result callback. The context and ad-config providers are cast to ContextSupplier and
 * AdManagerProvider, so any other implementation makes get throw ClassCastException. The component
 * comes from AdComponentFactory2.createComponent, and the WebViewFactory2 is constructed directly
 * at each call rather than taken from a provider.
 */
public final class SessionManagerFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<AuthProvider> configProvider;
    private final Provider3<zzbbq> adConfigProvider;
    private final Provider3<LoaderComponents> eventExecutorProvider;
    private final Provider3<WebViewFactory2> logProvider;
    private final Provider3<EventQueue> clockProvider;
    private final Provider3<StringTaskDispatcher> tokenProvider;
    private final Provider3<RequestBuilder2> signalProvider;
    private final Provider3<ResultCallback3> storageProvider;

    @Override
    public final Object get() {
        // Every provider is queried again on each call, so whether instances are shared between
        // callables depends on those providers. The argument order must match the
        // SignalGenerationCallable constructor, since several parameters could be mixed up if
        // reordered.
        return new SignalGenerationCallable(((ContextSupplier) contextProvider).getContext(), executorProvider.get(),
                configProvider.get(), ((AdManagerProvider) adConfigProvider).getAdManager(), AdComponentFactory2.createComponent(), new WebViewFactory2(), clockProvider.get(), tokenProvider.get(),
                signalProvider.get(), storageProvider.get());
    }

    public SessionManagerFactory(
            Provider3<Context> contextProvider, Provider3<Executor> executorProvider, Provider3<AuthProvider> configProvider,
            Provider3<zzbbq> adConfigProvider, Provider3<LoaderComponents> eventExecutorProvider,
            Provider3<WebViewFactory2> logProvider, Provider3<EventQueue> clockProvider,
            Provider3<StringTaskDispatcher> tokenProvider, Provider3<RequestBuilder2> signalProvider,
            Provider3<ResultCallback3> storageProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.adConfigProvider = adConfigProvider;
        this.eventExecutorProvider = eventExecutorProvider;
        this.logProvider = logProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.signalProvider = signalProvider;
        this.storageProvider = storageProvider;
    }
}
