/*
 * Provider that builds a new Dispatcher on every get() call from what the context and web view
 * bridge providers currently return.
 */
package app.ads.internal;

import ads.client.api.loader.Dispatcher;

import android.content.Context;

/**
 * A factory for creating {@link Dispatcher} objects.
 */
public final class ContextServiceFactory3 implements Provider2 {
    private final EmptyHolder10 holder;
    private final Provider3<Context> contextProvider;
    private final Provider3<WebViewBridge> webViewBridgeProvider;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        // The third constructor argument is fixed at null rather than coming from a provider.
        return new Dispatcher(this.contextProvider.get(), this.webViewBridgeProvider.get(), null);
    }

    public ContextServiceFactory3(EmptyHolder10 holder, Provider3<Context> contextProvider, Provider3<WebViewBridge> webViewBridgeProvider) {
        this.holder = holder;
        this.contextProvider = contextProvider;
        this.webViewBridgeProvider = webViewBridgeProvider;
    }
}
