package vendor.analytics.sdk.common.flags.values;

import analytics.internal.app.Flag;
import analytics.internal.app.FlagFactory;
import analytics.internal.app.PackageRef;

/**
 * The value that the engine's EmptyState-reading flag supplier returns.
 * No flag service serves this app, so the flag reads the default it is declared with.
 */
public final class EmptyState {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds (measurement.runtime_time_ms).
    private static final Flag<Long> FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).longFlag("measurement.runtime_time_ms", 0L);

    private EmptyState() {
    }

    public static long getValue() {
        return FLAG.get();
    }
}
