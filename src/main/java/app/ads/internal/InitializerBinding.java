package app.ads.internal;

/** Binds the ads initializer to its entry cache (InitializerBindingFactory's product; nothing reads it yet). */
public final class InitializerBinding {
    public final MobileAdsInitializer initializer;
    public final EntryCache cache;

    public InitializerBinding(MobileAdsInitializer initializer, EntryCache cache) {
        this.initializer = initializer;
        this.cache = cache;
    }
}
