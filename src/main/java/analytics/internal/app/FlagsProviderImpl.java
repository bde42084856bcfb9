package analytics.internal.app;

/**
 * The SDK flags that SdkFlagsHolder serves.
 * No flag service serves this app, so each flag reads the default it is declared with.
 */
public final class FlagsProviderImpl implements FlagsProvider {
    // Chosen: flag names and defaults (the tree names neither).
    private static final Flag<Boolean> ACTIVE = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.sdk.active", false);
    private static final Flag<Boolean> ENABLED = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.sdk.enabled", false);
    private static final Flag<Long> VALUE = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .longFlag("measurement.base_flag", 0L);

    @Override
    public final boolean isActive() {
        return ACTIVE.get();
    }

    @Override
    public final boolean isEnabled() {
        return ENABLED.get();
    }

    @Override
    public final long getValue() {
        return VALUE.get();
    }
}
