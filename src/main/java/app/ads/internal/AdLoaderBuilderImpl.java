package app.ads.internal;

import android.content.Context;

/**
 * Builds the ad-loader component (AdsComponent5) of the root component from a context and an ad
 * unit name; each setter overwrites an earlier value and returns this.
 */
public final class AdLoaderBuilderImpl implements AdLoaderBuilder {
    public final ModuleFactory component;
    private Context context;
    private String name;

    public AdLoaderBuilderImpl(ModuleFactory component, PlaceholderHolder placeholder) {
        this.component = component;
    }

    @Override
    public final AdLoaderBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public final AdLoaderBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public final AdapterInfoSource build() {
        Checks.checkFieldSet(this.context, Context.class);
        Checks.checkFieldSet(this.name, String.class);
        return new AdsComponent5(this.component, this.context, this.name, null);
    }
}
