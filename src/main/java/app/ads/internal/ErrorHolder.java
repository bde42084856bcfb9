/*
 * Abstract base that exposes a single Throwable through getError.
 */
package app.ads.internal;

public abstract class ErrorHolder {
    public abstract Throwable getError();
}
