/*
 * Completion listener for success callbacks: for a successful task it posts a SuccessDispatch to
 * its executor, and on activity stop it clears the listener so nothing further is delivered.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerHolder<TResult> implements CompletionListener<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    @GuardedBy("mLock")
    @Nullable
    private OnSuccessListener<? super TResult> listener;

    public SuccessListenerHolder(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        this.executor = executor;
        listener = onSuccessListener;
    }

    public static Object getLock(SuccessListenerHolder successListenerHolder) {
        return successListenerHolder.lock;
    }

    public static OnSuccessListener getListener(SuccessListenerHolder successListenerHolder) {
        return successListenerHolder.listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Failed and canceled tasks are ignored here.
        if (task.isSuccessful()) {
            synchronized (lock) {
                // This early check avoids posting work for a stopped listener; SuccessDispatch
                // checks again because onStop can run before the posted runnable.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new SuccessDispatch(this, task));
        }
    }

    @Override
    public final void onStop() {
        synchronized (lock) {
            listener = null;
        }
    }
}
