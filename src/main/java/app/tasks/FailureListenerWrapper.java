/*
 * Adapts an OnFailureListener to task completion. It posts a FailureRunnable only for tasks that
 * are neither successful nor canceled. onStop clears the listener under a lock shared with the
 * runnable.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FailureListenerWrapper<TResult> implements CompletionListener<TResult> {
    private final Executor executor;

    @GuardedBy("mLock")
    @Nullable
    private OnFailureListener listener;
    private final Object lock = new Object();

    public FailureListenerWrapper(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> completed) {
        // Cancellation is not a failure here, so a canceled task never reaches the failure
        // listener.
        if (completed.isSuccessful() || completed.isCanceled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // The posted runnable reads the exception from the task later, on the executor's thread.
        this.executor.execute(new FailureRunnable(this, completed));
    }

    public static Object getLock(FailureListenerWrapper value) {
        return value.lock;
    }

    public static OnFailureListener getListener(FailureListenerWrapper value) {
        return value.listener;
    }

    @Override
    public final void onStop() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
