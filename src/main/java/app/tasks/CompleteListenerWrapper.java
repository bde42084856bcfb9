/*
 * Adapts an OnCompleteListener to task completion. Unlike the failure and canceled wrappers, it
 * forwards every finished task, whatever the outcome. The listener is cleared under a lock shared
 * with CompleteRunnable.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteListenerWrapper<TResult> implements CompletionListener<TResult> {
    private final Executor executor;

    @GuardedBy("mLock")
    @Nullable
    private OnCompleteListener<TResult> listener;
    private final Object lock = new Object();

    public CompleteListenerWrapper(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // This check only avoids a needless post. The runnable checks again under the same lock,
        // because onStop may run after the post.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // The task is captured in the runnable, and the listener receives it on the executor's
        // thread.
        this.executor.execute(new CompleteRunnable(this, task));
    }

    public static Object getLock(CompleteListenerWrapper value) {
        return value.lock;
    }

    public static OnCompleteListener getListener(CompleteListenerWrapper value) {
        return value.listener;
    }

    @Override
    public final void onStop() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
