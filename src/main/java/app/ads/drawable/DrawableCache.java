/*
 * LRU cache of drawables keyed by any object; it holds at most ten entries and evicts the least
 * recently used.
 */
package app.ads.drawable;

import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

public final class DrawableCache extends LruCache<Object, Drawable> {
    public DrawableCache() {
        super(10);
    }
}
