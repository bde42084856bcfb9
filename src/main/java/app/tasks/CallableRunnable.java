/*
 * Runs a Callable and stores its outcome in a CompletableTask: the returned value becomes the
 * result, and a thrown failure becomes the task's exception.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    private final CompletableTask task;
    private final Callable callable;

    public CallableRunnable(CompletableTask task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable th) {
            // setException accepts only Exception, so an Error or other Throwable is wrapped in a
            // RuntimeException first.
            task.setException(new RuntimeException(th));
        }
    }
}
