/*
 * Runs a plain continuation for ChainedContinuation and writes its return value, or its exception,
 * into the owner's target. A canceled source task skips the continuation and cancels the target.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class TaskContinuationRunnable implements Runnable {
    private final ChainedContinuation owner;
    private final Task task;

    public TaskContinuationRunnable(ChainedContinuation owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Cancellation is checked first, so the continuation never runs on a canceled task.
        if (this.task.isCanceled()) {
            ChainedContinuation.getTarget(this.owner).trySetCanceled();
            return;
        }
        Object continuationResult = null;
        try {
            continuationResult = ChainedContinuation.getContinuation(this.owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            // Same unwrapping as in ContinuationRunnable2: an Exception cause becomes the failure,
            // and otherwise the wrapper itself is set.
            if (e.getCause() instanceof Exception) {
                ChainedContinuation.getTarget(this.owner).setException((Exception) e.getCause());
                return;
            } else {
                ChainedContinuation.getTarget(this.owner).setException(e);
                return;
            }
        } catch (Exception e2) {
            ChainedContinuation.getTarget(this.owner).setException(e2);
            return;
        }
        // The value is stored as returned, and a null continuation result becomes a null result
        // rather than a failure.
        ChainedContinuation.getTarget(this.owner).setResult(continuationResult);
    }
}
