/*
 * Runnable that calls perform on the PendingTask it was built with each time it runs; the owner
 * dispatcher is only stored.
 */
package app.ads.internal;

public final class ActionRunnable implements Runnable {

    public final PendingTask task;
    public final TaskDispatcher owner;

    public ActionRunnable(TaskDispatcher owner, PendingTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        task.perform();
    }

}
