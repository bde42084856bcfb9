/*
 * Loads an ad view by building a per-request component graph. The request builder is filled with
 * the adapter and bundle, and a config builder receives that request together with the stored
 * modules, trigger and container. The built component's handler then fetches and renders the ad.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewBundleLoader extends AbstractAdLoader<AdViewContainer> {
	private final AdsComponent adLoader;
	private final RequestBuilder8 stateHolder;
	private final OptionalHolder eventSource;
	private final ListenerRegistry listenerHolder;
	private final AdSettingsModule trackerHolder;
	private final DelayedTrigger dispatcher;
	private final ViewGroup container;

	public ViewBundleLoader(AdsComponent adLoader, RequestBuilder8 stateHolder, OptionalHolder eventSource, ListenerRegistry listenerHolder, AdSettingsModule trackerHolder, DelayedTrigger dispatcher, @Nullable ViewGroup container) {
		this.adLoader = adLoader;
		this.stateHolder = stateHolder;
		this.eventSource = eventSource;
		this.listenerHolder = listenerHolder;
		this.trackerHolder = trackerHolder;
		this.dispatcher = dispatcher;
		this.container = container;
	}

	@Override
	public final ListenableFuture<AdViewContainer> loadAd(AdAdapter adapter, Bundle bundle) {
		ConfigBuilder6 bootstrapBuilder = this.adLoader.newConfigBuilder6();
		// requestBuilder is the stored stateHolder itself, so these setters overwrite the values
		// from any earlier call before build.
		RequestBuilder8 requestBuilder = this.stateHolder;
		requestBuilder.setRequestInfo(adapter);
		requestBuilder.setExtras(bundle);
		bootstrapBuilder.setPayload(requestBuilder.build());
		bootstrapBuilder.setAccount(this.listenerHolder);
		bootstrapBuilder.setExtras(this.eventSource);
		bootstrapBuilder.setSource(this.trackerHolder);
		// The dispatcher and container are wrapped in module objects before they reach the config
		// builder.
		bootstrapBuilder.setHeader(new AdLoaderModule(this.dispatcher));
		// The container may be null, and the holder is built in either case.
		bootstrapBuilder.setViewGroup(new ViewGroupHolder(this.container));
		CacheRequestHandler<AdViewContainer> initializer = bootstrapBuilder.build().getPrimitiveSet();
		// The fetch future is passed to renderResponse, and the future that renderResponse returns
		// goes back to the caller.
		return initializer.renderResponse(initializer.fetch());
	}
}
