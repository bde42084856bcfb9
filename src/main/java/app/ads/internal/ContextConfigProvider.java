/*
 * Builds a new RewardedRtbLoader on each get, from the Context and ComponentFactory6 that its two
 * providers supply at call time.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextConfigProvider implements Provider2<RewardedRtbLoader> {
    private final Provider3<Context> contextProvider;
    private final Provider3<ComponentFactory6> configProvider;

    @Override
    public final RewardedRtbLoader get() {
        // The loader is created fresh on every call; this class caches nothing.
        return new RewardedRtbLoader(contextProvider.get(), configProvider.get());
    }

    public ContextConfigProvider(Provider3<Context> contextProvider, Provider3<ComponentFactory6> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
