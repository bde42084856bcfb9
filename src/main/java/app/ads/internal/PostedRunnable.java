/*
 * Wraps a task so that running it hands the task to the target runner's runTask through the inline
 * executor, rather than running it directly.
 */
package app.ads.internal;

public final class PostedRunnable
    implements Runnable
{

    private final TaskRunner target;
    private final Runnable task;

    public PostedRunnable(TaskRunner runner, Runnable runnable)
    {
        target = runner;
        task = runnable;
    }

    public final void run()
    {
        TaskRunner runner = target;
        Runnable runnable = task;
        ThreadPools.inlineExecutor.execute(() -> runner.runTask(runnable));
    }
}
