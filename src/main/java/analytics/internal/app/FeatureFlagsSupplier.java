/*
 * Provides a DefaultFeatureFlags through ProviderUtils.doubleCheck over a constant provider; the
 * static INSTANCE backs isFeatureEnabled.
 */
package analytics.internal.app;

public final class FeatureFlagsSupplier implements Provider<FeatureFlags> {
    private static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    private final Provider<FeatureFlags> supplier;

    public FeatureFlagsSupplier() {
        Provider source = ProviderUtils.constant(new DefaultFeatureFlags());
        // Each supplier wraps its own constant, so isFeatureEnabled reads only INSTANCE's flags.
        this.supplier = ProviderUtils.doubleCheck(source);
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return this.supplier.get();
    }
}
