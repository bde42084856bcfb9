package vendor.analytics.sdk.common.flags.values;

import analytics.internal.app.Flag;
import analytics.internal.app.FlagFactory;
import analytics.internal.app.PackageRef;

/**
 * The values that the engine's SessionHelper-reading flag suppliers return.
 * No flag service serves this app, so the flag reads the default it is declared with.
 */
public final class SessionHelper {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds (measurement.runtime_time_ms).
    private static final Flag<Long> FLAG = new FlagFactory(PackageRef.of("com.google.android.gms.measurement")).longFlag("measurement.runtime_time_ms", 0L);

    private SessionHelper() {
    }

    public static long getCount() {
        return FLAG.get();
    }

    public static long getLimit() {
        return FLAG.get();
    }

    public static long getSamples() {
        return FLAG.get();
    }

    public static long getStart() {
        return FLAG.get();
    }

    public static long getWindow() {
        return FLAG.get();
    }
}
