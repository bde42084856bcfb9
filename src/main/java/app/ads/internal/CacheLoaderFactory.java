/*
 * The static create passes its five arguments unchanged to a new CacheLoader. The instance get
 * throws instead of returning, so a loader can only be obtained through create.
 */
package app.ads.internal;

import android.content.Context;

public final class CacheLoaderFactory implements Provider2 {
    public static CacheLoader create(
        long preloadLimit, Context context, AdEventDispatcher2 requestSourceProvider,
        AdsComponent componentProvider, String scratchpadDataSourceConstructor) {

        return new CacheLoader(preloadLimit, context, requestSourceProvider, componentProvider, scratchpadDataSourceConstructor);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
