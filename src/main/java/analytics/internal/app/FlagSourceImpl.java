package analytics.internal.app;

/**
 * The flags that FlagHolder serves.
 * No flag service serves this app, so each flag reads the default it is declared with.
 */
public final class FlagSourceImpl implements FlagSource {
    // Chosen: flag names and defaults (the tree names neither).
    private static final Flag<Boolean> ENABLED = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.source.enabled", false);
    private static final Flag<Long> VALUE = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .longFlag("measurement.config_flag", 0L);

    @Override
    public final boolean isEnabled() {
        return ENABLED.get();
    }

    @Override
    public final long getValue() {
        return VALUE.get();
    }
}
