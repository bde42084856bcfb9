package analytics.internal.app;

/**
 * The measurement package's numeric flags that the engine's suppliers read (ExposureSampleFlagSupplier,
 * NetworkSupplier), under the names of the engine flags they feed; initialize() only reads them, as
 * MeasurementConfig calls it before it reads its own settings.
 */
public final class Initializer {
    private static final FlagFactory FLAGS = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"));
    private static final Flag<Long> SAMPLE_RATE = FLAGS.longFlag("measurement.long_flag", 0L);
    private static final Flag<Long> VALUE = FLAGS.longFlag("measurement.base_flag", 0L);

    private Initializer() {
    }

    public static void initialize() {
        SAMPLE_RATE.get();
        VALUE.get();
    }

    public static long getSampleRate() {
        return SAMPLE_RATE.get();
    }

    public static int getValue() {
        return VALUE.get().intValue();
    }
}
