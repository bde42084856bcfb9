/*
 * Callback that, when run, tries to cancel the task obtained from its TaskCompletionSource and
 * ignores whether the cancel took effect.
 */
package app.tasks;

public final class CancelForwarder implements VoidCallback {
    private final TaskCompletionSource source;

    public CancelForwarder(TaskCompletionSource taskCompletionSource) {
        source = taskCompletionSource;
    }

    @Override
    public final void run() {
        TaskCompletionSource.get(source).trySetCanceled();
    }
}
