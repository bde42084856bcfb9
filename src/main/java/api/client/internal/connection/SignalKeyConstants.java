package api.client.internal.connection;

import androidx.annotation.NonNull;

import app.tasks.OnCompleteListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * Completion listener that drops its task source from the filter context's collection once the
 * task completes, whatever the outcome.
 */
public final class SignalKeyConstants implements OnCompleteListener {

    private final FilterContext filterContext;

    private final TaskCompletionSource taskSource;

    public SignalKeyConstants(FilterContext filterContext, TaskCompletionSource taskSource) {
        this.filterContext = filterContext;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        FilterContext.getTaskSources(filterContext).remove(taskSource);
    }
}
