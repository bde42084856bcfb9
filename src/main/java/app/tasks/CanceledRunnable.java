/*
 * Runs on the wrapper's executor and calls onCanceled only if the listener is still attached when
 * the runnable runs.
 */
package app.tasks;

public final class CanceledRunnable implements Runnable {
    private final CanceledListenerWrapper wrapper;

    public CanceledRunnable(CanceledListenerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        // The check and the call happen under the wrapper's lock, so onStop cannot clear the
        // listener between them.
        synchronized (CanceledListenerWrapper.getLock(this.wrapper)) {
            if (CanceledListenerWrapper.getListener(this.wrapper) != null) {
                CanceledListenerWrapper.getListener(this.wrapper).onCanceled();
            }
        }
    }
}
