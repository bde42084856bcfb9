package app.sdk.platform.services.internal.ads;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ads.internal.Provider2;
import app.ads.internal.ViewGroupHolder;

/**
 * The container view the ad is loaded for, as the view module holds it (may be null).
 */
public final class ViewGroupFactory implements Provider2<ViewGroup> {
    private final ViewGroupHolder module;

    public ViewGroupFactory(ViewGroupHolder module) {
        this.module = module;
    }

    @Override
    @Nullable
    public final ViewGroup get() {
        return this.module.getViewGroup();
    }
}
