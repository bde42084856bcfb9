package app.ads.internal;

/** The root's LoaderBuilder (ModuleFactory.newLoaderBuilder): bound to its component; nothing builds through it yet. */
public final class LoaderBuilderImpl implements LoaderBuilder {
    public final ModuleFactory moduleFactory;

    /** placeholderHolder is not stored. */
    public LoaderBuilderImpl(ModuleFactory moduleFactory, PlaceholderHolder placeholderHolder) {
        this.moduleFactory = moduleFactory;
    }
}
