/*
 * Runs a BackgroundTask's doInBackground after passing the executing thread to
 * BackgroundTask.setWorker, so that registration always comes first.
 */
package ads.compat;

public final class ThreadBoundRunnable implements Runnable {
    public final BackgroundTask task;

    public ThreadBoundRunnable(BackgroundTask backgroundTask) {
        this.task = backgroundTask;
    }

    @Override
    public final void run() {
        BackgroundTask.setWorker(this.task, Thread.currentThread());
        this.task.doInBackground();
    }
}
