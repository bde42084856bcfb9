/*
 * Timeout exception carrying only a message; the placeholder argument is not stored, and
 * fillInStackTrace sets an empty stack trace instead of capturing the call stack.
 */
package app.ads.internal;

import java.util.concurrent.TimeoutException;

public final class RenderTimeoutException extends TimeoutException {

    public RenderTimeoutException(final String message,
                                  final Placeholder2 placeholder) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
