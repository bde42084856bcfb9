/*
 * Provider that builds a new AdViewFactory on each get call from a context, auth, touch tracker,
 * version info, loader components, client config and delayed trigger. Five of these come from
 * their providers on every call, so how long each value lives is up to that provider. Version info
 * is read through AdManagerProvider, and the loader components come from AdComponentFactory2.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import ads.client.api.loader.LoaderComponents;

public final class TaskFactory2 implements Provider2 {

    private final Provider3<WebViewFactory2> webViewFactoryProvider;

    private final Provider3<Context> contextProvider;

    private final Provider3<AuthProvider> authProvider;

    private final Provider3<TouchEventTracker> touchTrackerProvider;

    private final Provider3<zzbbq> versionInfoProvider;

    private final Provider3<LoaderComponents> loaderComponentsProvider;

    private final Provider3<ClientConfig> clientConfigProvider;

    private final Provider3<DelayedTrigger> delayedTriggerProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        // A fresh factory is created here instead of using webViewFactoryProvider
        WebViewFactory2 webViewFactory = new WebViewFactory2();
        Context context = this.contextProvider.get();
        AuthProvider auth = this.authProvider.get();
        TouchEventTracker touchTracker = this.touchTrackerProvider.get();
        // The cast requires the supplied version info provider to be an AdManagerProvider; any
        // other Provider3 fails here with a ClassCastException.
        zzbbq versionInfo = ((AdManagerProvider) this.versionInfoProvider).getAdManager();
        LoaderComponents components = AdComponentFactory2.createComponent();
        ClientConfig clientConfig = this.clientConfigProvider.get();
        DelayedTrigger delayedTrigger = this.delayedTriggerProvider.get();
        // Nothing is cached between calls, so each get returns a separate factory.
        return new AdViewFactory(webViewFactory, context, auth, touchTracker, versionInfo, components, clientConfig, delayedTrigger);
    }

    public TaskFactory2(Provider3<WebViewFactory2> provider, Provider3<Context> provider3, Provider3<AuthProvider> provider4, Provider3<TouchEventTracker> provider5, Provider3<zzbbq> provider6, Provider3<LoaderComponents> provider7, Provider3<ClientConfig> provider8, Provider3<DelayedTrigger> provider9) {
        this.webViewFactoryProvider = provider;
        this.contextProvider = provider3;
        this.authProvider = provider4;
        this.touchTrackerProvider = provider5;
        this.versionInfoProvider = provider6;
        this.loaderComponentsProvider = provider7;
        this.clientConfigProvider = provider8;
        this.delayedTriggerProvider = provider9;
    }
}
