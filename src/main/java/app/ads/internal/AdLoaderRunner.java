/*
 * Loads a rewarded ad by assembling a request component and running its cache request handler. The
 * fetch result is handed to renderResponse, which produces the returned future.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AdLoaderRunner extends AbstractAdLoader<RewardedAd> {
	private final AdsComponent builderFactory;
	private final RequestBuilder8 requestHolder;
	private final ListenerRegistry config;

	@Override
	public final ListenableFuture<RewardedAd> loadAd(AdAdapter adAdapter, Bundle bundle) {
		RequestBuilder6 builder = builderFactory.newRequestBuilder6();
		// requestHolder is one shared builder reused across calls, and each call overwrites its
		// request info and extras. Overlapping calls from different threads share that builder.
		RequestBuilder8 requestBuilder = requestHolder;
		requestBuilder.setRequestInfo(adAdapter);
		requestBuilder.setExtras(bundle);
		builder.withListener(requestBuilder.build());
		builder.withConfig(config);
		CacheRequestHandler<RewardedAd> cacheRequest = builder.build().getRequestHandler();
		// fetch() runs first, and its future goes into renderResponse.
		return cacheRequest.renderResponse(cacheRequest.fetch());
	}

	public AdLoaderRunner(AdsComponent builderFactory, RequestBuilder8 requestHolder, ListenerRegistry config) {
		this.builderFactory = builderFactory;
		this.requestHolder = requestHolder;
		this.config = config;
	}
}
