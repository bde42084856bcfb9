/*
 * Wraps a non-null Throwable as a failure value. FAILED_FUTURE is a single shared instance built
 * once when the class loads.
 */
package app.ads.internal;

import java.util.Objects;

public final class FutureFailure {
    public static final FutureFailure FAILED_FUTURE;
    public final Throwable exception;

    public FutureFailure(final Throwable exception) {
        // Null is refused up front, so exception is always set.
        Objects.requireNonNull(exception);
        this.exception = exception;
    }

    static {
        // Shared failure marker; skips capturing a stack trace.
        final class FakeException extends Throwable {
            @Override
            public final synchronized Throwable fillInStackTrace() {
                return this;
            }

            FakeException(String message) {
                super(message);
            }
        }
        Throwable ex;
        // The message is the only detail this marker carries, since it records no stack trace.
        ex = new FakeException("Failure occurred while trying to finish a future.");
        FAILED_FUTURE = new FutureFailure(ex);
    }
}
