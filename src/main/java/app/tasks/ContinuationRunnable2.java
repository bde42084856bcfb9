/*
 * Runs a continuation that returns a Task and chains that task's outcome into the owner's
 * completion source. Exceptions from the continuation fail the source right away. A null result is
 * turned into a NullPointerException failure.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class ContinuationRunnable2 implements Runnable {
    private final ContinuationTaskCompletion owner;
    private final Task task;

    public ContinuationRunnable2(ContinuationTaskCompletion owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task;
        try {
            // The continuation gets the finished source task. Its result must be a Task, or the
            // cast throws ClassCastException, which the general catch turns into a failure.
            task = (Task) ContinuationTaskCompletion.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            // If the continuation read a failed task's result, the wrapper's cause is unwrapped.
            // For example, an IOException inside the wrapper becomes the failure itself. A cause
            // that is not an Exception, or is null, leaves the wrapper as the failure.
            if (e.getCause() instanceof Exception) {
                ContinuationTaskCompletion.getCompletionSource(this.owner).setException((Exception) e.getCause());
                return;
            } else {
                ContinuationTaskCompletion.getCompletionSource(this.owner).setException(e);
                return;
            }
        } catch (Exception e2) {
            ContinuationTaskCompletion.getCompletionSource(this.owner).setException(e2);
            return;
        }
        // Goes through owner.onFailure, which sets the exception on the same completion source as
        // the catch blocks do.
        if (task == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Forward the continuation task's outcome to the owner.
        Executor executor = TaskExecutors.backgroundExecutor;
        // The owner acts as all three listeners, so the returned task's success, failure or
        // cancellation sets the matching state on the completion source.
        task.addOnSuccessListener(executor, this.owner);
        task.addOnFailureListener(executor, this.owner);
        task.addOnCanceledListener(executor, this.owner);
    }
}
