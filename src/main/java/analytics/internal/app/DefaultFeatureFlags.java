package analytics.internal.app;

/**
 * The feature flag that FeatureFlagsSupplier serves.
 * No flag service serves this app, so each flag reads the default it is declared with.
 */
public final class DefaultFeatureFlags implements FeatureFlags {
    // Chosen: flag names and defaults (the tree names neither).
    private static final Flag<Boolean> ENABLED = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.feature.enabled", false);

    @Override
    public final boolean isEnabled() {
        return ENABLED.get();
    }
}
