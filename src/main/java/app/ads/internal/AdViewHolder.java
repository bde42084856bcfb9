/*
 * Immutable holder for an ad view together with its optional web view, size request, index and
 * visible and clickable flags. All values are set once in the constructor and read back through
 * getters.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

public final class AdViewHolder {
    /**
     * May be null, so callers of getAdSource must check before use.
     */
    @Nullable
    private final AdWebView2 adSource;
    private final View view;
    private final AdSizeRequest adFormat;
    private final int index;
    private final boolean visible;
    private final boolean clickable;

    /**
     * The positional arguments map in order: n to index, bl to visible, bl2 to clickable.
     */
    public AdViewHolder(View view, @Nullable AdWebView2 adSource, AdSizeRequest adFormat, int n, boolean bl, boolean bl2) {
        this.view = view;
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.index = n;
        this.visible = bl;
        this.clickable = bl2;
    }

    @Nullable
    public final AdWebView2 getAdSource() {
        return this.adSource;
    }

    public final View getView() {
        return this.view;
    }

    public final AdSizeRequest getAdFormat() {
        return this.adFormat;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
