package analytics.internal.app;

import android.os.Looper;

/**
 * Thread checks the engine's flag suppliers read (MainThreadSupplier, WorkerThreadSupplier), and the
 * backoff flag of ExposureBackoffFlagSupplier.
 */
public final class ThreadGuard {
    // Chosen: the flag is named and defaulted as the engine flag its supplier feeds.
    private static final Flag<Long> BACKOFF = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
            .longFlag("measurement.long_flag", 0L);

    private ThreadGuard() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isWorkerThread() {
        return !isMainThread();
    }

    /** Throws on the main thread (chosen: the callers run on the measurement worker). */
    public static void check() {
        if (isMainThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static long getBackoffMillis() {
        return BACKOFF.get();
    }
}
