/*
 * Delivers a successful result to the listener of a SuccessListenerHolder, on that holder's
 * executor.
 */
package app.tasks;

public final class SuccessDispatch implements Runnable {
    private final SuccessListenerHolder listenerHolder;
    private final Task task;

    public SuccessDispatch(SuccessListenerHolder successListenerHolder, Task task) {
        listenerHolder = successListenerHolder;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holds the holder's lock while calling the listener, so onStop waits for a callback that
        // is running, and a listener cleared earlier is skipped.
        synchronized (SuccessListenerHolder.getLock(listenerHolder)) {
            if (SuccessListenerHolder.getListener(listenerHolder) != null) {
                SuccessListenerHolder.getListener(listenerHolder).onSuccess(task.getResult());
            }
        }
    }
}
