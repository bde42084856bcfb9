package app.ads.internal;

import android.os.Bundle;

public final class BundleRequester extends AbstractAdLoader<RequestResult> {
    private final AdsComponent builderFactory;
    private final ListenerModule signalProvider;

    private final RequestBuilder8 requestParams;
    private final ListenerRegistry eventListener;
    public BundleRequester(AdsComponent componentProvider, ListenerModule listenerModule, RequestBuilder8 requestBuilder8, ListenerRegistry dataSource) {
        this.builderFactory = componentProvider;
        this.signalProvider = listenerModule;
        this.requestParams = requestBuilder8;
        this.eventListener = dataSource;
    }

    @Override
    public final ListenableFuture<RequestResult> loadAd(AdAdapter adAdapter, Bundle subscriberData) {
        RequestComponentBuilder builder = builderFactory.newRequestComponent();
        RequestBuilder8 requestBuilder8 = this.requestParams;
        requestBuilder8.setRequestInfo(adAdapter);
        requestBuilder8.setExtras(subscriberData);
        builder.requestModule(requestBuilder8.build());
        builder.dataSource(this.eventListener);
        builder.listenerModule(this.signalProvider);
        builder.defaultModule(new DefaultModule(null));
        final CacheRequestHandler<RequestResult> handler = builder.build().requestHandler();
        return handler.renderResponse(handler.fetch());
    }
}
