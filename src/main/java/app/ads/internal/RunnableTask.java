/*
 * Adapts a RunnableTarget to Runnable: create wraps it, run calls its execute method, and the
 * constructor stays private.
 */
package app.ads.internal;

public final class RunnableTask implements Runnable {
    private final RunnableTarget task;
    private RunnableTask(final RunnableTarget task) {
        this.task = task;
    }

    public static Runnable create(final RunnableTarget task) {
        return new RunnableTask(task);
    }

    @Override
    public final void run() {
        task.execute();
    }
}
