/*
 * Builds a new AdRenderer on every get() call by reading one value from each of sixteen injected
 * providers and passing them, in field order, to the AdRenderer constructor. Providers are read
 * only inside get(), so creating this factory resolves nothing. Seven of the providers are cast to
 * concrete classes and read through those classes' own getters instead of get(), so the wiring
 * must supply exactly those classes in those slots or get() throws ClassCastException.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import com.google.android.gms.common.util.Clock;

import org.json.JSONObject;

import app.sdk.platform.services.internal.ads.ServiceConfigFactory;

public final class AdRendererFactory2
        implements Provider2 {
    /**
     * Each provider is read exactly once per get() call and nothing is cached here, so repeated
     * calls see whatever each provider returns at that moment.
     */
    private final Provider3<Context> contextProvider;
    private final Provider3<ServiceConfig> adConfigProvider;
    private final Provider3<JSONObject> jsonProvider;
    private final Provider3<NativeJavascriptEngine> adFormatProvider;
    private final Provider3<NativeAdDelegateImpl> adSettingsProvider;
    private final Provider3<AuthProvider> schedulerProvider;
    private final Provider3<LifecycleNotifier> signalsProvider;
    private final Provider3<ClickListenerBroadcaster> deviceProvider;
    private final Provider3<NetworkClient> requestProvider;
    private final Provider3<zzbbq> versionProvider;
    private final Provider3<AdAdapter> adRequestProvider;
    private final Provider3<ActiveViewTracker3> viewabilityProvider;
    private final Provider3<UnconfirmedClickHandler> eventBusProvider;
    private final Provider3<Clock> listenerProvider;
    private final Provider3<Logger2> networkProvider;
    private final Provider3<StringTaskDispatcher> threadProvider;
    /**
     * Only stores the providers; none is invoked here, so this factory can be built before any of
     * its dependencies can produce a value.
     */
    public AdRendererFactory2(Provider3<Context> contextProvider, Provider3<ServiceConfig> adConfigProvider, Provider3<JSONObject> jsonProvider, Provider3<NativeJavascriptEngine> adFormatProvider, Provider3<NativeAdDelegateImpl> adSettingsProvider, Provider3<AuthProvider> schedulerProvider, Provider3<LifecycleNotifier> signalsProvider, Provider3<ClickListenerBroadcaster> deviceProvider, Provider3<NetworkClient> requestProvider, Provider3<zzbbq> versionProvider, Provider3<AdAdapter> adRequestProvider, Provider3<ActiveViewTracker3> viewabilityProvider, Provider3<UnconfirmedClickHandler> eventBusProvider, Provider3<Clock> listenerProvider, Provider3<Logger2> networkProvider, Provider3<StringTaskDispatcher> threadProvider) {
        this.contextProvider = contextProvider;
        this.adConfigProvider = adConfigProvider;
        this.jsonProvider = jsonProvider;
        this.adFormatProvider = adFormatProvider;
        this.adSettingsProvider = adSettingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.signalsProvider = signalsProvider;
        this.deviceProvider = deviceProvider;
        this.requestProvider = requestProvider;
        this.versionProvider = versionProvider;
        this.adRequestProvider = adRequestProvider;
        this.viewabilityProvider = viewabilityProvider;
        this.eventBusProvider = eventBusProvider;
        this.listenerProvider = listenerProvider;
        this.networkProvider = networkProvider;
        this.threadProvider = threadProvider;
    }
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // Here adConfigProvider must actually be a ServiceConfigFactory; the same holds for the
        // six other casts below (JsonSignalProvider, SingletonProvider, ValueSupplier,
        // AdInfoProvider, AdManagerProvider, ContextProvider).
        ServiceConfig adWebViewRegistry = ((ServiceConfigFactory) adConfigProvider).get();
        JSONObject responseParser = ((JsonSignalProvider) jsonProvider).getJsonObject();
        NativeJavascriptEngine javascriptEngine = ((SingletonProvider) adFormatProvider).getEngine();
        NativeAdDelegateImpl nativeAdDelegateImpl = ((ValueSupplier) adSettingsProvider).getValue();
        // Providers without a cast are read through the generic get(), so any Provider3
        // implementation works in those slots.
        AuthProvider authServiceImpl = schedulerProvider.get();
        LifecycleNotifier eventSignalsProvider = signalsProvider.get();
        ClickListenerBroadcaster imageUrlBuilder = deviceProvider.get();
        NetworkClient adRequest = ((AdInfoProvider) requestProvider).getAdInfo();
        zzbbq versionInfo = ((AdManagerProvider) versionProvider).getAdManager();
        AdAdapter googleMobileAdsRegistryProvider = ((ContextProvider) adRequestProvider).getAdCore();
        ActiveViewTracker3 mobileAdsServiceImpl = viewabilityProvider.get();
        UnconfirmedClickHandler networkEventSender = eventBusProvider.get();
        Clock config = listenerProvider.get();
        Logger2 logServiceImpl = networkProvider.get();
        StringTaskDispatcher eventLogServiceImpl = threadProvider.get();
        // Each call returns a distinct AdRenderer, but its dependencies are whatever the providers
        // return, which may be shared between renderers.
        return new AdRenderer(context, adWebViewRegistry, responseParser, javascriptEngine, nativeAdDelegateImpl, authServiceImpl, eventSignalsProvider, imageUrlBuilder, adRequest, versionInfo, googleMobileAdsRegistryProvider, mobileAdsServiceImpl, networkEventSender, config, logServiceImpl, eventLogServiceImpl);
    }
}
