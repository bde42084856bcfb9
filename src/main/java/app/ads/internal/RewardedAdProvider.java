/*
 * Builds the rewarded-ad request loader, choosing either a caching pipeline or a plain bridge
 * based on the configured slot count. Context, client info and the loader cache are taken from
 * their providers on every get call.
 */
package app.ads.internal;

import android.content.Context;

public final class RewardedAdProvider implements Provider2<RequestResponseLoader<ComponentFactory6, RewardedAd>> {
	private final Provider3<Context> contextSource;
	private final Provider3<ListenerHolder> clientInfoSource;
	private final Provider3<LoaderCache> loaderCacheSource;

	@Override
	public final RequestResponseLoader<ComponentFactory6, RewardedAd> get() {
		RequestResponseLoader<ComponentFactory6, RewardedAd> loaderBridge;
		Context context = contextSource.get();
		ListenerHolder clientInfo = clientInfoSource.get();
		LoaderCache loaderCache = loaderCacheSource.get();
		SignalKeys<Integer> adSlotCount = ConfigKeys.AD_SLOT_COUNT;
		// A slot count above 0, for example 2, selects the cached path; 0 or less returns a bare
		// ComponentLoaderBridge. All three providers are resolved before this check in either
		// case.
		if (ConfigManager.getInstance().get(adSlotCount).intValue() > 0) {
			AdLoadOperation operation = new AdLoadOperation<ComponentFactory6, RewardedAd>();
			AdWithLoader adWithLoader = loaderCache.getOrCreate(FullScreenAdFormat.Rewarded, context, clientInfo,
					new OperationCallback<RewardedAd>(operation));
			ListeningExecutor executor;
			// The executor is assigned inside the argument list, so the same default pool drives
			// both the ExecutorAdLoader and the CachedAdLoader.
			loaderBridge = new CachedAdLoader<>(
					new CachingRequestComponentProvider<ComponentFactory6, RewardedAd>(
							new ComponentLoaderBridge<ComponentFactory6, RewardedAd>()),
					new ExecutorAdLoader<ComponentFactory6, RewardedAd>(adWithLoader.requestParams,
							executor = ThreadPools.defaultExecutor),
					adWithLoader.adLoader, executor);
		} else {
			loaderBridge = new ComponentLoaderBridge<ComponentFactory6, RewardedAd>();
		}

		return loaderBridge;
	}

	public RewardedAdProvider(Provider3<Context> provider, Provider3<ListenerHolder> provider2,
			Provider3<LoaderCache> provider3) {
		this.contextSource = provider;
		this.clientInfoSource = provider2;
		this.loaderCacheSource = provider3;
	}
}
