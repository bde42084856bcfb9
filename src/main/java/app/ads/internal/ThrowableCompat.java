package app.ads.internal;

import android.os.Build;
import java.io.PrintWriter;

/**
 * Suppressed-exception and stack-trace helpers over the reporter the platform supports: the
 * platform's own addSuppressed from API 19, else one that prints and attaches nothing.
 */
public final class ThrowableCompat {
    private static final ThrowableReporter2 STRATEGY =
            Build.VERSION.SDK_INT >= 19 ? new ThrowableReporter() : new LoggingErrorReporter();

    private ThrowableCompat() {
    }

    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        STRATEGY.addSuppressed(throwable, suppressed);
    }

    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        STRATEGY.printStackTraceTo(throwable, writer);
    }
}
