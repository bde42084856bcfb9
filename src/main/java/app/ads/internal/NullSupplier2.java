/*
 * A provider whose get returns null on every call, whatever AdResultHolder it was given.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class NullSupplier2 implements Provider2 {
    private final AdResultHolder config;

    public NullSupplier2(AdResultHolder assetProvider) {
        this.config = assetProvider;
    }

    @Nullable
    @Override
    public final Object get() {
        return null;
    }
}
