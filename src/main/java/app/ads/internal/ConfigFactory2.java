package app.ads.internal;

import android.content.Context;

public final class ConfigFactory2 implements Provider2<ConfigValue> {
    private final SignalModule module;
    private final Provider3<Context> contextProvider;
    private final Provider3<AdAdapter> adapterProvider;

    @Override
    public final ConfigValue get() {
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        AdAdapter adCore = ((ContextProvider) this.adapterProvider).getAdCore();
        return new ConfigValue(context, adCore.adUnitId);
    }

    public ConfigFactory2(SignalModule module, Provider3<Context> contextProvider, Provider3<AdAdapter> adapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adapterProvider = adapterProvider;
    }
}
