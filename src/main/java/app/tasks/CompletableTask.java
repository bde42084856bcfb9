/*
 * Holds one task outcome (a result, an exception or a cancellation) and delivers it to listeners
 * and continuations. Every add or continue method enqueues a CompletionListener on the shared
 * ListenerQueue and then calls notifyIfCompleted. Every setter marks the task complete under the
 * lock and then drains the queue. Because both sides drain, a listener runs once whether it was
 * added before or after completion. Activity-scoped overloads also register their wrapper with a
 * per-activity TaskStopCallback, so the activity's onStop reaches it.
 */
package app.tasks;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.events.Preconditions3;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletableTask<TResult> extends Task<TResult> {
    /**
     * Guards completed, exception and result; no listener is ever called while it is held.
     */
    private final Object lock = new Object();
    private final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
    @GuardedBy("mLock")
    private boolean completed;
    /**
     * Volatile so isCanceled can read it without taking the lock; it is written only inside the
     * lock, together with completed.
     */
    private volatile boolean canceled;
    @GuardedBy("mLock")
    private Exception exception;
    @Nullable
    @GuardedBy("mLock")
    private TResult result;

    /**
     * Guard for getResult: Preconditions3.checkState rejects a read made before any setter has
     * run.
     */
    @GuardedBy("mLock")
    private final void checkComplete() {
        Preconditions3.checkState(this.completed, "Task is not yet complete");
    }

    /**
     * Used by the strict setters; any stored exception is attached as the cause, so the earlier
     * failure stays visible.
     */
    @GuardedBy("mLock")
    private final void checkNotCompleted() {
        if (this.completed) {
            throw new IllegalStateException("Task is already complete", exception);
        }
    }

    /**
     * getResult checks this before the exception, so a canceled task reports CancellationException
     * and not a wrapped failure.
     */
    @GuardedBy("mLock")
    private final void checkNotCanceled() {
        if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    /**
     * Drains only when the task is already complete; otherwise the newly enqueued listener waits
     * until a setter drains. The lock is released before draining, so listener code never runs
     * under it.
     */
    private final void notifyIfCompleted() {
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        this.listenerQueue.drain(this);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        this.listenerQueue.enqueue(new FailureListenerWrapper(ExecutorFactory.wrap(executor), onFailureListener));
        notifyIfCompleted();
        return this;
    }

    /**
     * Activity-scoped form: it always dispatches on the main-thread executor and registers the
     * wrapper with the activity's TaskStopCallback, so the activity's onStop is passed to it.
     */
    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener onCanceledListener) {
        CanceledListenerWrapper successListenerWrapper = new CanceledListenerWrapper(ExecutorFactory.wrap(TaskExecutors.mainThreadExecutor), onCanceledListener);
        this.listenerQueue.enqueue(successListenerWrapper);
        TaskStopCallback.getOrCreate(activity).addListener(successListenerWrapper);
        notifyIfCompleted();
        return this;
    }

    /**
     * Defaults to TaskExecutors.mainThreadExecutor.
     */
    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener onCanceledListener) {
        return addOnCanceledListener(TaskExecutors.mainThreadExecutor, onCanceledListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener onCanceledListener) {
        this.listenerQueue.enqueue(new CanceledListenerWrapper(ExecutorFactory.wrap(executor), onCanceledListener));
        notifyIfCompleted();
        return this;
    }

    /**
     * Same activity-scoped pattern as the canceled overload: main-thread executor plus stop
     * registration.
     */
    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> onCompleteListener) {
        CompleteListenerWrapper successListenerWrapper = new CompleteListenerWrapper(ExecutorFactory.wrap(TaskExecutors.mainThreadExecutor), onCompleteListener);
        this.listenerQueue.enqueue(successListenerWrapper);
        TaskStopCallback.getOrCreate(activity).addListener(successListenerWrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> onCompleteListener) {
        this.listenerQueue.enqueue(new CompleteListenerWrapper(ExecutorFactory.wrap(executor), onCompleteListener));
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> onCompleteListener) {
        return addOnCompleteListener(TaskExecutors.mainThreadExecutor, onCompleteListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener onFailureListener) {
        FailureListenerWrapper failureListenerWrapper = new FailureListenerWrapper(ExecutorFactory.wrap(TaskExecutors.mainThreadExecutor), onFailureListener);
        this.listenerQueue.enqueue(failureListenerWrapper);
        TaskStopCallback.getOrCreate(activity).addListener(failureListenerWrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, onFailureListener);
    }

    /**
     * The SuccessListenerHolder drops its listener on stop, so a success that arrives after the
     * activity stops is not delivered.
     */
    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessListenerHolder successListenerHolder = new SuccessListenerHolder(ExecutorFactory.wrap(TaskExecutors.mainThreadExecutor), onSuccessListener);
        this.listenerQueue.enqueue(successListenerHolder);
        TaskStopCallback.getOrCreate(activity).addListener(successListenerHolder);
        notifyIfCompleted();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        return addOnSuccessListener(TaskExecutors.mainThreadExecutor, onSuccessListener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        this.listenerQueue.enqueue(new SuccessListenerHolder(ExecutorFactory.wrap(executor), onSuccessListener));
        notifyIfCompleted();
        return this;
    }

    /**
     * Returns a new task that the ChainedContinuation completes from the continuation's output; if
     * this task is already complete, the continuation is scheduled right away.
     */
    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        CompletableTask task2 = new CompletableTask();
        this.listenerQueue.enqueue(new ChainedContinuation(ExecutorFactory.wrap(executor), continuation, task2));
        notifyIfCompleted();
        return task2;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    /**
     * Like continueWith, but the continuation returns a Task, and the new task is handed to a
     * ContinuationTaskCompletion together with that continuation.
     */
    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        CompletableTask task = new CompletableTask();
        this.listenerQueue.enqueue(new ContinuationTaskCompletion(ExecutorFactory.wrap(executor), continuation, task));
        notifyIfCompleted();
        return task;
    }

    /**
     * Null while the task is pending, after success and after cancellation, because cancelling
     * stores no exception.
     */
    @Override
    @Nullable
    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    /**
     * Rejects an incomplete task, throws CancellationException for a canceled one and
     * RuntimeExecutionException wrapping a stored failure; a successful result may itself be null.
     */
    @Override
    public final TResult getResult() {
        TResult result;
        synchronized (this.lock) {
            checkComplete();
            checkNotCanceled();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            result = this.result;
        }
        return result;
    }

    /**
     * Rethrows the stored exception unchanged when it is an instance of cls and wraps it
     * otherwise. Example: with an IOException stored, getResult(IOException.class) throws that
     * IOException, while getResult(IllegalStateException.class) throws RuntimeExecutionException.
     * isInstance(null) is false, so a success falls through to the result.
     */
    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> cls) throws X {
        TResult result;
        synchronized (this.lock) {
            checkComplete();
            checkNotCanceled();
            if (cls.isInstance(this.exception)) {
                throw cls.cast(this.exception);
            } else if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            } else {
                result = this.result;
            }
        }
        return result;
    }

    /**
     * The new task is completed by the ContinuationCompleter only after the task returned by the
     * success continuation finishes; ContinuationRunnable makes that link.
     */
    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        CompletableTask task2 = new CompletableTask();
        this.listenerQueue.enqueue(new ContinuationCompleter(ExecutorFactory.wrap(executor), successContinuation, task2));
        notifyIfCompleted();
        return task2;
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    /**
     * True only for a completed task with no cancellation and no stored exception; a null result
     * still counts as success.
     */
    @Override
    public final boolean isSuccessful() {
        boolean z = false;
        synchronized (this.lock) {
            if (this.completed && !this.canceled && this.exception == null) {
                z = true;
            }
        }
        return z;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(TaskExecutors.mainThreadExecutor, successContinuation);
    }

    /**
     * Strict setter: a second completion throws IllegalStateException from checkNotCompleted and
     * is not ignored.
     */
    public final void setResult(@Nullable TResult tResult) {
        synchronized (this.lock) {
            checkNotCompleted();
            this.completed = true;
            this.result = tResult;
        }
        this.listenerQueue.drain(this);
    }

    /**
     * Strict failure setter; null is rejected before locking, so a null argument never marks the
     * task complete.
     */
    public final void setException(@NonNull Exception exception) {
        Preconditions3.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            checkNotCompleted();
            this.completed = true;
            this.exception = exception;
        }
        this.listenerQueue.drain(this);
    }

    /**
     * Lenient cancel: returns false and leaves the outcome unchanged if the task already completed
     * in any way; otherwise it marks the task complete and canceled and notifies listeners.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.listenerQueue.drain(this);
        return true;
    }

    /**
     * Lenient counterpart of setException; false means another outcome was already recorded.
     */
    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions3.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.listenerQueue.drain(this);
        return true;
    }

    /**
     * Lenient counterpart of setResult; among several racing try calls exactly one returns true,
     * because the completed check and the write share the lock.
     */
    public final boolean trySetResult(@Nullable TResult tResult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = tResult;
        }
        this.listenerQueue.drain(this);
        return true;
    }

    /**
     * Play services lifecycle callback attached to an activity's LifecycleFragment under the key
     * TaskOnStopCallback; it passes the activity's stop on to the registered listeners.
     */
    public static class TaskStopCallback extends LifecycleCallback {
        /**
         * Weak references, so registration alone does not keep a listener alive; a listener that
         * has been collected is simply skipped.
         */
        private final List<WeakReference<CompletionListener<?>>> listeners = new ArrayList<>();

        private TaskStopCallback(LifecycleFragment lifecycleFragment) {
            super(lifecycleFragment);
            // Registers itself under the same key that getOrCreate looks up, so later calls for
            // the same activity reuse this instance.
            mLifecycleFragment.addCallback("TaskOnStopCallback", this);
        }

        public static TaskStopCallback getOrCreate(Activity activity) {
            LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            TaskStopCallback taskStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
            return taskStopCallback == null ? new TaskStopCallback(fragment) : taskStopCallback;
        }

        /**
         * Calls onStop on each live listener and then clears the list, so each registration
         * receives at most one stop.
         */
        @Override
        @MainThread
        public void onStop() {
            synchronized (this.listeners) {
                for (WeakReference weakReference : this.listeners) {
                    CompletionListener<?> completionListener = (CompletionListener<?>) weakReference.get();
                    if (completionListener != null) {
                        completionListener.onStop();
                    }
                }
                this.listeners.clear();
            }
        }

        public final <T> void addListener(CompletionListener<T> completionListener) {
            synchronized (this.listeners) {
                this.listeners.add(new WeakReference(completionListener));
            }
        }
    }
}
