package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * The ad's safe-browsing reporter (the WebViewBridge that ComponentFactory3 and the Dispatcher of
 * ContextServiceFactory3 take): one per request when the response carries a safe-browsing
 * config, none otherwise (SafeBrowsingReporter refuses a missing config).
 */
public final class WebViewBridgeFactory implements Provider2<WebViewBridge> {
    private final EmptyHolder7 module;
    private final Provider3<Context> contextProvider;
    private final Provider3<zzbbq> sdkInfoProvider;
    private final Provider3<NetworkClient> configProvider;
    private final Provider3<ClientConstants> constantsProvider;

    public WebViewBridgeFactory(EmptyHolder7 module, Provider3<Context> contextProvider, Provider3<zzbbq> sdkInfoProvider,
            Provider3<NetworkClient> configProvider, Provider3<ClientConstants> constantsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sdkInfoProvider = sdkInfoProvider;
        this.configProvider = configProvider;
        this.constantsProvider = constantsProvider;
    }

    @Override
    public final WebViewBridge get() {
        NetworkClient config = configProvider.get();
        if (config.safeBrowsing == null) {
            return null;
        }
        // Chosen: the response id is the report's session token; the byte array is not read by
        // the reporter.
        return new SafeBrowsingReporter(contextProvider.get(), sdkInfoProvider.get(), config.safeBrowsing,
                config.responseId, constantsProvider.get(), null);
    }
}
