/*
 * Provider that returns its SignalModule's listener, typed as AdWebView2 through getAdSource and
 * as Object through get; both calls can return null.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class GlProvider implements Provider2 {
     private final SignalModule provider;

     public GlProvider(SignalModule signalModule) {
        this.provider = signalModule;
    }

    @Nullable
    public final AdWebView2 getAdSource() {
        return provider.getListener();
    }

    @Nullable
    @Override
    public final Object get() {
        return provider.getListener();
    }
}
