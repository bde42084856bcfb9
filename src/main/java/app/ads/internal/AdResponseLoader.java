/*
 * Loads an ad by building a fresh request component on each call. The shared request builder is
 * filled with the adapter and params, and its config, the data source and the optional holder go
 * into a new AdRequestBuilder. The handler's fetch result is then rendered into the returned
 * future.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AdResponseLoader extends AbstractAdLoader<LoadedAd> {
    private final AdsComponent adsComponent;
    private final RequestBuilder8 requestBuilder;
    private final OptionalHolder optionalHolder;
    private final ListenerRegistry dataSource;

    public AdResponseLoader(AdsComponent adsComponent, RequestBuilder8 requestBuilder, OptionalHolder optionalHolder, ListenerRegistry dataSource) {
        this.adsComponent = adsComponent;
        this.requestBuilder = requestBuilder;
        this.optionalHolder = optionalHolder;
        this.dataSource = dataSource;
    }

    @Override
    public final ListenableFuture<LoadedAd> loadAd(AdAdapter adAdapter, Bundle params) {
        AdRequestBuilder builder = this.adsComponent.newAdRequestBuilder();

        // This is the field instance itself, so each call re-sets its request info and extras
        // before build().
        RequestBuilder8 request = this.requestBuilder;
        request.setRequestInfo(adAdapter);
        request.setExtras(params);
        builder.withRequestConfig(request.build());

        builder.withDataSource(this.dataSource);
        builder.withOptionalHolder(this.optionalHolder);

        CacheRequestHandler<LoadedAd> renderer = builder.build().getSignalFuture();
        return renderer.renderResponse(renderer.fetch());
    }
}
