package analytics.internal.app;

import android.os.SystemClock;

/**
 * Values the engine's flag suppliers read (app.measurement.service.*Supplier). A method named after
 * a clock reads that clock; the others are flags, declared under the names of the engine flags
 * their suppliers feed (no flag service serves this app: each reads its declared default).
 */
public final class TimeSource {
    private static final FlagFactory FLAGS = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"));
    // Chosen: flag names and defaults are those of the engine flags the suppliers feed.
    private static final Flag<Long> LONG_FLAG = FLAGS.longFlag("measurement.long_flag", 0L);
    private static final Flag<Long> BASE_FLAG = FLAGS.longFlag("measurement.base_flag", 0L);
    private static final Flag<Long> CONFIG_FLAG = FLAGS.longFlag("measurement.config_flag", 0L);
    private static final Flag<Long> RUNTIME_FLAG = FLAGS.longFlag("measurement.runtime_time_ms", 0L);

    private TimeSource() {
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    public static long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    public static long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public static long nanoCount() {
        return System.nanoTime();
    }

    public static long getBackoffCount() {
        return LONG_FLAG.get();
    }

    public static long getBurstCount() {
        return LONG_FLAG.get();
    }

    public static long getDelayMillis() {
        return LONG_FLAG.get();
    }

    public static long getMaxBatchSize() {
        return LONG_FLAG.get();
    }

    public static long getMaxCount() {
        return LONG_FLAG.get();
    }

    public static long primaryValue() {
        return LONG_FLAG.get();
    }

    public static long secondaryValue() {
        return LONG_FLAG.get();
    }

    public static long getInterval() {
        return BASE_FLAG.get();
    }

    public static long getValue() {
        return CONFIG_FLAG.get();
    }

    public static long eventCount() {
        return RUNTIME_FLAG.get();
    }

    public static long sampleCount() {
        return RUNTIME_FLAG.get();
    }

    public static long threadCount() {
        return RUNTIME_FLAG.get();
    }

    public static long timeoutMillis() {
        return RUNTIME_FLAG.get();
    }
}
