/*
 * Provider that reads AdResultHolder's first item on every call. get and getConfig return the same
 * value, which may be null.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

// Provider2 over AdResultHolder::getFirstItem.
public final class ConfigSignalProvider implements Provider2 {
    private final AdResultHolder source;

    public ConfigSignalProvider(AdResultHolder adResultHolder) {
        this.source = adResultHolder;
    }

    @Nullable
    public final NativeContentAdMapperProxy getConfig() {
        return this.source.getFirstItem();
    }

    @Override
    @Nullable
    public final Object get() {
        return this.source.getFirstItem();
    }
}
