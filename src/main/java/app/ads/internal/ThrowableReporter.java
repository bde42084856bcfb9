/*
 * Implements the reporter hooks by calling Throwable's own methods directly: addSuppressed,
 * printStackTrace to standard error, and printStackTrace to a given writer.
 */
package app.ads.internal;

import java.io.PrintWriter;

public final class ThrowableReporter extends ThrowableReporter2 {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        th.addSuppressed(th2);
    }

    @Override
    public final void reportThrowable(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void printStackTraceTo(Throwable th, PrintWriter printWriter) {
        th.printStackTrace(printWriter);
    }
}
