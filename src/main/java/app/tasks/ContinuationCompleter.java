/*
 * Links onSuccessTask to its result. When the source task completes, it posts a
 * ContinuationRunnable to its executor; that runnable runs the success continuation and subscribes
 * this object to the task the continuation returns. The success, failure and cancel callbacks of
 * that returned task are then copied into the target task.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationCompleter<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, CompletionListener<TResult> {
    private final Executor executor;
    private final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final CompletableTask<TContinuationResult> target;

    public ContinuationCompleter(@NonNull Executor executor, @NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation, @NonNull CompletableTask<TContinuationResult> target) {
        this.executor = executor;
        continuation = successContinuation;
        this.target = target;
    }

    public static SuccessContinuation getContinuation(ContinuationCompleter continuationCompleter) {
        return continuationCompleter.continuation;
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        target.setResult(tcontinuationresult);
    }

    @Override
    public final void onCanceled() {
        target.trySetCanceled();
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        target.setException(exc);
    }

    @Override
    public final void onStop() {
        // onSuccessTask only enqueues this on the listener queue and never registers it for
        // activity stop, so this throws.
        throw new UnsupportedOperationException();
    }
}
