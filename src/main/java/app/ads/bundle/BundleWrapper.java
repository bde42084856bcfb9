/*
 * Wraps a Bundle and keeps a shallow copy made at construction, so later edits to the caller's
 * Bundle do not show through getBundle.
 */
package app.ads.bundle;

import ads.mediation.adapter.BannerEventListener;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * Holds a copy of the given {@link Bundle}.
 */
@Deprecated
public final class BundleWrapper implements BannerEventListener {

    @Nullable
    private final Bundle bundle;

    public BundleWrapper(@RecentlyNonNull Bundle bundle) {
        // A null argument gives a null field instead of an error, which is why getBundle may
        // return null.
        this.bundle = bundle != null ? new Bundle(bundle) : null;
    }

    @RecentlyNullable
    public Bundle getBundle() {
        return bundle;
    }
}
