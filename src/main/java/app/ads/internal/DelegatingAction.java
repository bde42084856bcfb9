/*
 * Adapts a Callback into a VoidTask, so each execute call fires the callback's onEvent once.
 */
package app.ads.internal;

public final class DelegatingAction implements VoidTask {
    private final Callback delegate;

    private DelegatingAction(Callback callback) {
        this.delegate = callback;
    }

    public static VoidTask of(Callback callback) {
        return new DelegatingAction(callback);
    }

    @Override   // VoidTask
    public final void execute() {
        this.delegate.onEvent();
    }
}
