package analytics.internal.app;

/**
 * The service flag that ServiceFlagProvider serves.
 * No flag service serves this app, so each flag reads the default it is declared with.
 */
public final class ServiceFlagImpl implements ServiceFlag {
    // Chosen: flag names and defaults (the tree names neither).
    private static final Flag<Boolean> ENABLED = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.service.enabled", false);

    @Override
    public final boolean isEnabled() {
        return ENABLED.get();
    }
}
