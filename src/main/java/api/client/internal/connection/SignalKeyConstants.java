package api.client.internal.connection;

import androidx.annotation.NonNull;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Completion listener that drops its task source from the manager's pending listeners once the
 * task completes, whatever the outcome.
 */
public final class SignalKeyConstants implements OnCompleteListener {

    private final PendingResultsManager manager;

    private final TaskCompletionSource taskSource;

    public SignalKeyConstants(PendingResultsManager manager, TaskCompletionSource taskSource) {
        this.manager = manager;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        PendingResultsManager.getPendingListeners(manager).remove(taskSource);
    }
}
