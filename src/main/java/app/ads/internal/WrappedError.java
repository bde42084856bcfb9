/*
 * Error subclass that can be thrown on its own or wrap another Error, which may be null, as its
 * cause.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class WrappedError extends Error {
    public WrappedError() {
    }

    public WrappedError(@NullableDecl Error error) {
        super(error);
    }
}
