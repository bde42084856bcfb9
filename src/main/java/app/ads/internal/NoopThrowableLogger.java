/*
 * ErrorLogger that discards every warning and error, including the throwable, the message and the
 * float argument.
 */
package app.ads.internal;

public final class NoopThrowableLogger implements ErrorLogger {
    @Override
    public final void logWarning(Throwable th, String str, float f) {
    }

    @Override
    public final void logError(Throwable th, String str) {
    }
}
