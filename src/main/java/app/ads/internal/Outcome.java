/*
 * Immutable result of a task, made of a success flag plus an optional failure cause.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Outcome {
    public static Outcome FAILURE_MARKER;
    public static Outcome SUCCESS_MARKER;
    public final boolean success;
    @NullableDecl
    public final Throwable failure;

    public Outcome(boolean successfully, @NullableDecl Throwable th) {
        this.success = successfully;
        this.failure = th;
    }

    static {
        // When ErrorHandler reports disabled, both shared markers stay null, so callers cannot
        // assume they exist.
        if (ErrorHandler.isDisabled()) {
            FAILURE_MARKER = null;
            SUCCESS_MARKER = null;
        } else {
            FAILURE_MARKER = new Outcome(false, null);
            SUCCESS_MARKER = new Outcome(true, null);
        }
    }

}
