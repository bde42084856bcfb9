/*
 * Wraps a RunnableTarget as a Runnable so it can go to executors; each run calls the target's
 * execute.
 */
package app.ads.internal;

public final class TargetExecuteRunnable implements Runnable {
    private final RunnableTarget target;

    private TargetExecuteRunnable(RunnableTarget runnableTarget) {
        this.target = runnableTarget;
    }

    public static Runnable create(RunnableTarget runnableTarget) {
        return new TargetExecuteRunnable(runnableTarget);
    }
    @Override   
    public final void run() {
        this.target.execute();
    }
}
