/*
 * Builds a new ConsentToggle on each get from the context and the ad unit id of the ad adapter.
 */
package app.ads.internal;

import android.content.Context;

public final class ConfigFactory2 implements Provider2<ConsentToggle> {
    private final SignalModule module;
    private final Provider3<Context> contextProvider;
    private final Provider3<AdAdapter> adapterProvider;

    @Override
    public final ConsentToggle get() {
        // Both providers are cast to concrete provider types, so passing other Provider3
        // implementations fails with ClassCastException.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        AdAdapter adCore = ((ContextProvider) this.adapterProvider).getAdCore();
        return new ConsentToggle(context, adCore.adUnitId);
    }

    public ConfigFactory2(SignalModule module, Provider3<Context> contextProvider, Provider3<AdAdapter> adapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }
}
