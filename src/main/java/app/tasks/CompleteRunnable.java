/*
 * Delivers a finished task to the wrapper's listener on the executor thread, unless onStop has
 * cleared the listener first.
 */
package app.tasks;

public final class CompleteRunnable implements Runnable {
    private final CompleteListenerWrapper wrapper;
    private final Task task;

    public CompleteRunnable(CompleteListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        // The call runs inside the lock, so a concurrent onStop waits until the listener has
        // returned.
        synchronized (CompleteListenerWrapper.getLock(this.wrapper)) {
            if (CompleteListenerWrapper.getListener(this.wrapper) != null) {
                CompleteListenerWrapper.getListener(this.wrapper).onComplete(this.task);
            }
        }
    }
}
