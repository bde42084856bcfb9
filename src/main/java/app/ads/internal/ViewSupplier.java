/*
 * Provides the view held by an AdsModule, reading it afresh on each call to getView or get; either
 * may return null.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewSupplier implements Provider2 {
    private final AdsModule source;

    public ViewSupplier(AdsModule adsModule) {
        this.source = adsModule;
    }

    @Nullable
    public final View getView() {
        return this.source.getView();
    }

    @Override // app.ads.internal.Provider2
    @Nullable
    public final Object get() {
        return this.source.getView();
    }
}
