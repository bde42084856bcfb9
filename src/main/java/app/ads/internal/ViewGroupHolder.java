/*
 * Wrapper around one ViewGroup reference, which may be null; getViewGroup returns it exactly as
 * given, so callers must check for null.
 */
package app.ads.internal;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewGroupHolder {
    private final ViewGroup object;

    public ViewGroupHolder(@Nullable ViewGroup obj) {
        this.object = obj;
    }

    @Nullable
    public final ViewGroup getViewGroup() {
        return this.object;
    }
}
