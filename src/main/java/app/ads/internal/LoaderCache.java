/*
 * Keeps one AdWithLoader per FullScreenAdFormat in a plain HashMap. The first getOrCreate for a
 * format builds a MemoryResponseCache, wraps it in an AdLoadQueue with the given listener and
 * factory, and stores the pair. Later calls return the stored pair and ignore their own context,
 * listener and factory.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdsy;

import java.util.HashMap;

public final class LoaderCache {
    private final HashMap<FullScreenAdFormat, AdWithLoader<? extends AdRequestContext>> cache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final <AdT extends AdRequestContext> AdWithLoader<AdT> getOrCreate(FullScreenAdFormat adFormat, Context context, ListenerHolder adListener, AdBuilder<AdT> loadFactory) {
        AdWithLoader<? extends AdRequestContext> loader = cache.get(adFormat);
        if (loader == null) {
            MemoryResponseCache responseCache = new MemoryResponseCache(zzdsy.OooOo0O(adFormat, context));
            AdLoadQueue queue = new AdLoadQueue<>(responseCache, adListener, loadFactory);
            AdWithLoader created = new AdWithLoader<>(responseCache, queue);
            cache.put(adFormat, created);
            return created;
        } else {
            // The unchecked cast assumes every caller for a format uses the same AdT; a mismatch
            // shows up later as a ClassCastException where the result is used.
            return (AdWithLoader<AdT>) loader;
        }
    }
}
