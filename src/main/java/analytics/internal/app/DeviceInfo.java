package analytics.internal.app;

/**
 * The device value DeviceSupplier reads.
 * No flag service serves this app, so the flag reads the default it is declared with.
 */
public final class DeviceInfo {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds (measurement.base_flag).
    private static final Flag<Long> FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).longFlag("measurement.base_flag", 0L);

    private DeviceInfo() {
    }

    public static long getValue() {
        return FLAG.get();
    }
}
