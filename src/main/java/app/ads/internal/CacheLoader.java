package app.ads.internal;

import android.content.Context;

/**
 * The ad preloader's settings as CacheLoaderFactory passes them: the preload limit, the context,
 * the request source, the component and the data-source name. Nothing reads a member of it.
 */
public final class CacheLoader {
    public final long preloadLimit;
    public final Context context;
    public final AdEventDispatcher2 requestSource;
    public final AdsComponent component;
    public final String dataSourceName;

    public CacheLoader(long preloadLimit, Context context, AdEventDispatcher2 requestSource, AdsComponent component,
            String dataSourceName) {
        this.preloadLimit = preloadLimit;
        this.context = context;
        this.requestSource = requestSource;
        this.component = component;
        this.dataSourceName = dataSourceName;
    }
}
