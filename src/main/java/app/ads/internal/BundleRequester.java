/*
 * Loads an AdResult by filling the shared request builder with the adapter and extras, assembling
 * a signal component from that request, the data source, the action module and an empty view-group
 * holder, then fetching and rendering through the component's cache request handler. Each call
 * builds a fresh component.
 */
package app.ads.internal;

import android.os.Bundle;

import app.sdk.platform.services.internal.ads.ActionModule;
import app.sdk.platform.services.internal.ads.ModuleHolder;

public final class BundleRequester extends AbstractAdLoader<AdResult> {
    private final AdsComponent builderFactory;
    private final ActionModule signalProvider;

    private final RequestBuilder8 requestParams;
    private final ListenerRegistry eventListener;
    public BundleRequester(AdsComponent componentProvider, ActionModule listenerModule, RequestBuilder8 requestBuilder8, ListenerRegistry dataSource) {
        this.builderFactory = componentProvider;
        this.signalProvider = listenerModule;
        this.requestParams = requestBuilder8;
        this.eventListener = dataSource;
    }

    @Override
    public final ListenableFuture<AdResult> loadAd(AdAdapter adAdapter, Bundle subscriberData) {
        SignalBuilder2<ModuleHolder> builder = builderFactory.newSignalBuilder();
        // This RequestBuilder8 is reused by every call; its request info and extras are
        // overwritten here, so both setters must run before build().
        RequestBuilder8 requestBuilder8 = this.requestParams;
        requestBuilder8.setRequestInfo(adAdapter);
        requestBuilder8.setExtras(subscriberData);
        builder.withRequestConfig(requestBuilder8.build());
        builder.withDataSource(this.eventListener);
        builder.withConfigHolder(this.signalProvider);
        builder.withViewGroupHolder(new ViewGroupHolder(null));
        final CacheRequestHandler<AdResult> handler = builder.build().adLoader();
        // fetch() runs first and its result is passed straight to renderResponse.
        return handler.renderResponse(handler.fetch());
    }
}
