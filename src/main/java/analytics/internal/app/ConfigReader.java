package analytics.internal.app;

/**
 * The config value ConfigSupplier2 reads.
 * No flag service serves this app, so the flag reads the default it is declared with.
 */
public final class ConfigReader {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds (measurement.base_flag).
    private static final Flag<Long> FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).longFlag("measurement.base_flag", 0L);

    private ConfigReader() {
    }

    public static long getValue() {
        return FLAG.get();
    }
}
