/*
 * Chains a continuation whose result is itself a Task. When the source task completes, a
 * ContinuationRunnable2 runs the continuation on the executor. Then this object listens to the
 * returned task and copies its result, exception or cancellation into completionSource. Every
 * outcome ends in completionSource, which callers observe.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A single object serves both as the source task's completion listener and as the success, failure
 * and canceled listener of the returned task.
 */
public final class ContinuationTaskCompletion<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, CompletionListener<TResult> {
    private final Executor executor;

    // This completion cannot be detached from its task.
    @Override
    public final void onStop() {
        throw new UnsupportedOperationException();
    }

    /**
     * The continuation produces the second-stage task, and completionSource holds the final
     * outcome.
     */
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final CompletableTask<TContinuationResult> completionSource;

    public ContinuationTaskCompletion(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation, @NonNull CompletableTask<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // The returned task's success value passes straight through as the final result.
        this.completionSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        // Cancellation of the returned task cancels the source, using the try variant.
        this.completionSource.trySetCanceled();
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Only schedules the work. The continuation itself runs on the executor, not on the thread
        // that completed the task.
        this.executor.execute(new ContinuationRunnable2(this, task));
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        // Used both for failures of the returned task and for a continuation that returned null.
        this.completionSource.setException(e);
    }

    /**
     * Static accessors that give ContinuationRunnable2 access to the private fields.
     */
    public static CompletableTask getCompletionSource(ContinuationTaskCompletion value) {
        return value.completionSource;
    }

    public static Continuation getContinuation(ContinuationTaskCompletion value) {
        return value.continuation;
    }
}
