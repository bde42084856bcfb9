/*
 * Adapts an OnCanceledListener to task completion. It posts a CanceledRunnable to the given
 * executor only when the task was canceled, and onStop detaches the listener. The wrapper and the
 * runnable share one lock object, so clearing the listener and calling it cannot overlap.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CanceledListenerWrapper<TResult> implements CompletionListener<TResult> {
    private final Executor executor;

    @GuardedBy("mLock")
    @Nullable
    private OnCanceledListener listener;
    private final Object lock = new Object();

    public CanceledListenerWrapper(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> completed) {
        if (completed.isCanceled()) {
            // Only the null check is done under the lock, and execute runs outside it. Because
            // onStop may clear the listener before the runnable starts, the runnable checks again.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CanceledRunnable(this));
        }
    }

    /**
     * Static accessors for CanceledRunnable. Callers must hold the returned lock while they read
     * the listener.
     */
    public static Object getLock(CanceledListenerWrapper value) {
        return value.lock;
    }

    public static OnCanceledListener getListener(CanceledListenerWrapper value) {
        return value.listener;
    }

    @Override
    public final void onStop() {
        // After this, any CanceledRunnable already queued finds null and does nothing.
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
