package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The producer side of a task: completes the task that getTask returns. A task made with a
 * cancellation token is canceled when the token is.
 */
public class TaskCompletionSource<TResult> {
    private final CompletableTask<TResult> task = new CompletableTask<>();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(@NonNull CancellationToken cancellationToken) {
        cancellationToken.register(new CancelForwarder(this));
    }

    public static CompletableTask get(TaskCompletionSource source) {
        return source.task;
    }

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(@Nullable TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return task.trySetResult(result);
    }

    public void setException(@NonNull Exception e) {
        task.setException(e);
    }

    public boolean trySetException(@NonNull Exception e) {
        return task.trySetException(e);
    }
}
