package analytics.internal.app;

/**
 * The experiment flags that FlagSupplier serves.
 * No flag service serves this app, so each flag reads the default it is declared with.
 */
public final class ExperimentConfigImpl implements ExperimentConfig {
    // Chosen: flag names and defaults (the tree names neither).
    private static final Flag<Boolean> ACTIVE = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.experiment.active", false);
    private static final Flag<Boolean> DEBUG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.experiment.debug", false);
    private static final Flag<Boolean> BATCHING = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.experiment.batching", false);
    private static final Flag<Boolean> SAMPLING = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .booleanFlag("measurement.experiment.sampling", false);

    @Override
    public final boolean isActive() {
        return ACTIVE.get();
    }

    @Override
    public final boolean isDebugEnabled() {
        return DEBUG.get();
    }

    @Override
    public final boolean isBatching() {
        return BATCHING.get();
    }

    @Override
    public final boolean isSampling() {
        return SAMPLING.get();
    }
}
