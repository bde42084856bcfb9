package app.ads.internal;

/** The root's AdTypeBuilder (ModuleFactory.newAdRequestBuilder4): bound to its component; nothing builds through it yet. */
public final class AdRequestBuilderImpl implements AdTypeBuilder {
    public final ModuleFactory moduleFactory;

    /** placeholderHolder is not stored. */
    public AdRequestBuilderImpl(ModuleFactory moduleFactory, PlaceholderHolder placeholderHolder) {
        this.moduleFactory = moduleFactory;
    }
}
