package app.ads.internal;

/** Holds the single ConfigSupplier2, created when this class is first used. */
public final class SupplierFactory {
    private static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

    public static ConfigSupplier2 get() {
        return INSTANCE;
    }
}
