/*
 * Cancellation token backed by a CompletableTask of Void. complete() makes the task succeed, which
 * marks cancellation as requested and fires every callback registered through register, on the
 * main-thread executor, including callbacks registered later.
 */
package app.tasks;

import androidx.annotation.NonNull;

public final class VoidTaskSource extends CancellationToken {
    private final CompletableTask<Void> task = new CompletableTask<>();

    @Override
    public final boolean isCancellationRequested() {
        return task.isComplete();
    }

    @Override
    @NonNull
    public final CancellationToken register(@NonNull VoidCallback voidCallback) {
        task.addOnSuccessListener(new VoidResultAdapter(this, voidCallback));
        return this;
    }

    public final void complete() {
        // trySetResult turns repeated complete() calls into no-ops.
        task.trySetResult(null);
    }
}
