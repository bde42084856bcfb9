package app.client.events;

import api.common.client.PendingResult;
import com.google.android.gms.common.api.Result;
import app.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * Bridges a pending result's status callback to a TaskCompletionSource. On a success status the
 * result is fetched and passed through the result mapper to complete the task. On any other status
 * the status converter turns it into the task's exception.
 */
public final class StatusCallback implements PendingResult.StatusListener {
    private final PendingResult client;
    private final TaskCompletionSource taskCompletion;
    private final PendingResultUtils.ResultMapper resultConverter;
    private final PendingResultUtils.StatusConverter errorConverter;

    public StatusCallback(PendingResult pendingResult, TaskCompletionSource taskCompletionSource, PendingResultUtils.ResultMapper resultMapper, PendingResultUtils.StatusConverter statusConverter) {
        client = pendingResult;
        taskCompletion = taskCompletionSource;
        resultConverter = resultMapper;
        errorConverter = statusConverter;
    }

    @Override
    public final void onStatus(Status status) {
        if (status.isSuccess()) {
            // The result is fetched only after a success status, using a zero timeout.
            Result result = this.client.await(0L, TimeUnit.MILLISECONDS);
            this.taskCompletion.setResult(this.resultConverter.apply(result));
            return;
        }
        // Failure statuses never touch the pending result; only the converted exception reaches
        // the task.
        this.taskCompletion.setException(this.errorConverter.toException(status));
    }
}
