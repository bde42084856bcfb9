/*
 * Completion listener used by continueWith. When the source task finishes, it posts a
 * TaskContinuationRunnable carrying itself and that task onto the stored executor, so the
 * continuation runs there and not on the completing thread. The static accessors expose the
 * continuation and the target task to that runnable.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ChainedContinuation<TResult, TContinuationResult> implements CompletionListener<TResult> {
    private final Executor executor;
    private final Continuation<TResult, TContinuationResult> continuation;
    private final CompletableTask<TContinuationResult> target;

    public ChainedContinuation(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation, @NonNull CompletableTask<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    public static CompletableTask getTarget(ChainedContinuation chainedContinuation) {
        return chainedContinuation.target;
    }

    public static Continuation getContinuation(ChainedContinuation chainedContinuation) {
        return chainedContinuation.continuation;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        executor.execute(new TaskContinuationRunnable(this, task));
    }

    @Override
    public final void onStop() {
        // continueWith only enqueues this on the listener queue and never registers it with an
        // activity stop callback, so stop notification is not supported.
        throw new UnsupportedOperationException();
    }
}
