package app.ads.internal;

/** Holds the single ProviderFactory10, created when this class is first used. */
public final class ProviderFactory10Holder {
    private static final ProviderFactory10 INSTANCE = new ProviderFactory10();

    public static ProviderFactory10 getInstance() {
        return INSTANCE;
    }
}
