/*
 * VoidTask whose execute method has no effect, so running it changes no state.
 */
package app.ads.internal;

public final class EmptyCallback implements VoidTask {
    @Override
    public final void execute() {
        // No-op.
    }
}
