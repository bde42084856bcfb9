package app.internal.sources;

import analytics.internal.app.Flag;
import analytics.internal.app.FlagFactory;
import analytics.internal.app.PackageRef;

/**
 * The exposure flag value that the engine's Exposure*FlagSupplier reads.
 * No flag service serves this app, so the flag reads the default it is declared with.
 */
public final class ExposureWindowSource {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds (measurement.long_flag).
    private static final Flag<Long> FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).longFlag("measurement.long_flag", 0L);

    private ExposureWindowSource() {
    }

    public static long getWindow() {
        return FLAG.get();
    }
}
