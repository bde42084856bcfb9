/*
 * Provider that reads its value from an AdResultHolder. get and getItem both return the holder's
 * second item on every call, with no caching, and either may return null.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * 从 {@link AdResultHolder} 取值的提供者。
 */
public final class LazyValueAdapter implements Provider2 {
    private final AdResultHolder holder;

    public LazyValueAdapter(AdResultHolder adResultHolder) {
        this.holder = adResultHolder;
    }

    @Nullable
    @Override
    public final Object get() {
        return this.holder.getSecondItem();
    }

    @Nullable
    public final NativeAppInstallAdMapperProxy getItem() {
        return this.holder.getSecondItem();
    }
}
