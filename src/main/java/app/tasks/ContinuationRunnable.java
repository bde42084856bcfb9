/*
 * Runs a success continuation against a finished source task and connects the task it returns to
 * the ContinuationCompleter.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    private final ContinuationCompleter completer;
    private final Task task;

    public ContinuationRunnable(ContinuationCompleter continuationCompleter, Task task) {
        completer = continuationCompleter;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = ContinuationCompleter.getContinuation(completer).then(task.getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                completer.onFailure((Exception) e.getCause());
                return;
            }
            completer.onFailure(e);
            return;
        } catch (CancellationException unused) {
            completer.onCanceled();
            return;
        } catch (Exception e2) {
            completer.onFailure(e2);
            return;
        }
        // A null task cannot be subscribed to, so it is reported as a failure.
        if (then == null) {
            completer.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // These callbacks only forward into the target, so they run on the background executor.
        Executor executor = TaskExecutors.backgroundExecutor;
        then.addOnSuccessListener(executor, completer);
        then.addOnFailureListener(executor, completer);
        then.addOnCanceledListener(executor, completer);
    }
}
