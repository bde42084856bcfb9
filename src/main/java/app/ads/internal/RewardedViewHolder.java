/*
 * Holds a root view and a name-to-view map of weak references. Both are filled through chained
 * setters and read through static accessors.
 */
package app.ads.internal;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class RewardedViewHolder {
    @Nonnull
    private View view;

    private final Map<String, WeakReference<View>> viewCache = new HashMap<>();

    public RewardedViewHolder setView(View view) {
        this.view = view;
        return this;
    }

    public RewardedViewHolder withViews(Map<String, View> map) {
        // The map is replaced, not merged, and null views are skipped. A name that is absent or
        // null in the input has no entry afterwards.
        this.viewCache.clear();
        for (Map.Entry<String, View> entry : map.entrySet()) {
            View value = entry.getValue();
            if (value != null) {
                this.viewCache.put(entry.getKey(), new WeakReference<>(value));
            }
        }
        return this;
    };

    public static View getView(RewardedViewHolder holder) {
        return holder.view;
    }

    /**
     * Returns the live map, so changes the caller makes show up in the holder.
     */
    public static Map getViewCache(RewardedViewHolder holder) {
        return holder.viewCache;
    }
}
