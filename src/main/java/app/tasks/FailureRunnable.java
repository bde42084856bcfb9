/*
 * Passes a failed task's exception to the wrapper's listener on the executor thread, provided the
 * listener is still attached.
 */
package app.tasks;

import app.client.events.Preconditions3;

public final class FailureRunnable implements Runnable {
    private final FailureListenerWrapper wrapper;
    private final Task task;

    public FailureRunnable(FailureListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerWrapper.getLock(this.wrapper)) {
            if (FailureListenerWrapper.getListener(this.wrapper) != null) {
                // The exception is passed through Preconditions3.checkNotNull before reaching
                // onFailure. The wrapper sends only tasks that are neither successful nor
                // canceled.
                FailureListenerWrapper.getListener(this.wrapper).onFailure(Preconditions3.checkNotNull(this.task.getException()));
            }
        }
    }
}
