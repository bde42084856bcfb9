/*
 * Picks the loader for app-open ads. Both public factories delegate to one generic method that
 * reads the APP_OPEN_CACHE_SIZE flag. A positive value builds a CachedAdLoader around a
 * loader-cache entry and the default executor; zero or below returns a plain
 * ComponentLoaderBridge.
 */
package app.ads.internal;

import android.content.Context;

public final class AppOpenLoaderFactory {
    public static RequestResponseLoader<AbstractRequestFactory, NativeAdViewState> createAppOpenLoader(Context context, ListenerHolder listenerHolder, LoaderCache loaderCache) {
        return createLoader(context, listenerHolder, loaderCache);
    }

    /**
     * Same logic as createAppOpenLoader, typed for ResultFactory and AppOpenAdVariant; the generic
     * method's type parameters are inferred from the return type.
     */
    public static RequestResponseLoader<ResultFactory, AppOpenAdVariant> createAppOpenLoaderAlt(Context context, ListenerHolder listenerHolder, LoaderCache loaderCache) {
        return createLoader(context, listenerHolder, loaderCache);
    }

    private static <AppOpenAdRequestComponent extends AdLoaderSource<AppOpenAd>, AppOpenAd extends AdRequestContext> RequestResponseLoader<AppOpenAdRequestComponent, AppOpenAd> createLoader(Context context, ListenerHolder listenerHolder, LoaderCache loaderCache) {
        SignalKeys<Integer> flagKey = SignalKeyConstants.APP_OPEN_CACHE_SIZE;

        // A positive flag value switches to the caching loader.
        if (ConfigManager.getInstance().get(flagKey).intValue() > 0) {
            AdLoadOperation operation = new AdLoadOperation();
            // The entry is looked up or created for the AppOpen format, context and listener
            // holder, with a new AdLoadOperation. Its requestParams and adLoader then feed the
            // CachedAdLoader.
            AdWithLoader adWithLoader = loaderCache.getOrCreate(FullScreenAdFormat.AppOpen, context, listenerHolder, new OperationCallback(operation));
            return new CachedAdLoader(new CachingRequestComponentProvider(new ComponentLoaderBridge()), new ExecutorAdLoader(adWithLoader.requestParams, ThreadPools.defaultExecutor), adWithLoader.adLoader, ThreadPools.defaultExecutor);
        }

        return new ComponentLoaderBridge();
    }
}
