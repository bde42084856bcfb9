package app.internal.sources;

import analytics.internal.app.Flag;
import analytics.internal.app.FlagFactory;
import analytics.internal.app.PackageRef;

/**
 * The exposure flag values that the engine's Exposure*FlagSuppliers read.
 * No flag service serves this app, so the flag reads the default it is declared with.
 */
public final class ExposureBatchRetrySource {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds (measurement.long_flag).
    private static final Flag<Long> FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).longFlag("measurement.long_flag", 0L);

    private ExposureBatchRetrySource() {
    }

    public static long getBatchSize() {
        return FLAG.get();
    }

    public static long getRetryCount() {
        return FLAG.get();
    }
}
