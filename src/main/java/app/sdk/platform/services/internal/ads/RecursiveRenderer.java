package app.sdk.platform.services.internal.ads;

import android.os.Bundle;

import app.ads.internal.AbstractAdLoader;
import app.ads.internal.AdAdapter;
import app.ads.internal.AdResult;
import app.ads.internal.AdsComponent;
import app.ads.internal.CacheRequestHandler;
import app.ads.internal.ListenableFuture;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.RequestBuilder8;
import app.ads.internal.SignalBuilder2;
import app.ads.internal.ViewGroupHolder;

public final class RecursiveRenderer extends AbstractAdLoader<AdResult> {
    private final AdsComponent builderFactory;
    private final ActionModule signalProvider;

    private final RequestBuilder8 requestParams;
    private final ListenerRegistry eventListener;
    public RecursiveRenderer(AdsComponent componentProvider, ActionModule listenerModule, RequestBuilder8 requestBuilder8, ListenerRegistry dataSource) {
        this.builderFactory = componentProvider;
        this.signalProvider = listenerModule;
        this.requestParams = requestBuilder8;
        this.eventListener = dataSource;
    }

    @Override
    public final ListenableFuture<AdResult> loadAd(AdAdapter adAdapter, Bundle subscriberData) {
        SignalBuilder2<ModuleHolder> builder = builderFactory.newSignalBuilder();
        RequestBuilder8 requestBuilder8 = this.requestParams;
        requestBuilder8.setRequestInfo(adAdapter);
        requestBuilder8.setExtras(subscriberData);
        builder.withRequestConfig(requestBuilder8.build());
        builder.withDataSource(this.eventListener);
        builder.withConfigHolder(this.signalProvider);
        builder.withViewGroupHolder(new ViewGroupHolder(null));
        final CacheRequestHandler<AdResult> handler = builder.build().adLoader();
        return handler.renderResponse(handler.fetch());
    }
}
