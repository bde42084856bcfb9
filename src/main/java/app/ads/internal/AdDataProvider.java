/*
 * Provider2 factory that pulls five values from its Provider3 sources on every get() and builds a
 * fresh RewardedAdImpl from them, so no instance is cached or shared between calls.
 */
package app.ads.internal;

import android.content.Context;

public final class AdDataProvider implements Provider2 {

    private final Provider3<String> adUnitIdProvider;

    private final Provider3<RewardedAdLoader> requestContextProvider;

    private final Provider3<Context> contextProvider;

    private final Provider3<AdEventDispatcher> storageConfigProvider;

    private final Provider3<ClientInfo> adIdProvider;

    @Override
    public final Object get() {
        // Sources are queried in constructor-argument order, and their values are passed to
        // RewardedAdImpl in that same order. An exception from any provider propagates out of
        // get() before anything is constructed.
        String adUnitId = adUnitIdProvider.get();
        RewardedAdLoader requestContext = requestContextProvider.get();
        Context context = contextProvider.get();
        AdEventDispatcher storageConfig = storageConfigProvider.get();
        ClientInfo clientInfo = adIdProvider.get();
        return new RewardedAdImpl(adUnitId, requestContext, context, storageConfig, clientInfo);
    }

    public AdDataProvider(Provider3<String> adUnitIdProvider,
            Provider3<RewardedAdLoader> requestContextProvider,
            Provider3<Context> contextProvider,
            Provider3<AdEventDispatcher> storageConfigProvider,
            Provider3<ClientInfo> adIdProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.requestContextProvider = requestContextProvider;
        this.contextProvider = contextProvider;
        this.storageConfigProvider = storageConfigProvider;
        this.adIdProvider = adIdProvider;
    }
}
