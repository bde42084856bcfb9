package analytics.internal.app;

public final class FeatureFlagsSupplier implements ValueSupplier<FeatureFlags> {
    private static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    private final ValueSupplier<FeatureFlags> supplier;

    public FeatureFlagsSupplier() {
        ValueSupplier source = SupplierFactory.of(new DefaultFeatureFlags());
        this.supplier = SupplierFactory.wrap(source);
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return this.supplier.get();
    }
}
