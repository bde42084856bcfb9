package api.common.client;

import com.google.android.gms.common.api.Status;

/**
 * Collects one status per operation of a batch and completes the BatchPendingResult once every
 * pending operation has reported.
 */
public final class StatusResultCallback implements PendingResult.StatusListener {

    /**
     * The BatchPendingResult linked to this StatusResultCallback.
     */
    private final BatchPendingResult pendingResult;

    public StatusResultCallback(BatchPendingResult batchPendingResult) {
        this.pendingResult = batchPendingResult;
    }

    // Called when results from each individual operation is available
    @Override
    public final void onStatus(Status status) {
        // Shares the batch's own lock so the counters and flags change together with the cancel
        // check.
        synchronized (BatchPendingResult.getLock(this.pendingResult)) {
            // A canceled batch ignores late statuses and leaves the pending count untouched.
            if (this.pendingResult.isCanceled()) {
                return;
            }
            if (status.Oooo0o()) {
                BatchPendingResult.setAnyCanceled(this.pendingResult, true);
            } else if (!status.OoooO0()) {
                BatchPendingResult.setAnyFailed(this.pendingResult, true);
            }
            BatchPendingResult.decrementPending(this.pendingResult);
            if (BatchPendingResult.getPendingCount(this.pendingResult) == 0) {
                // Cancellation wins over failure; the results are published only when nothing was
                // canceled.
                if (BatchPendingResult.isAnyCanceled(this.pendingResult)) {
                    BatchPendingResult.cancelBatch(this.pendingResult);
                } else {
                    if (BatchPendingResult.isAnyFailed(this.pendingResult)) {
                        // One failed operation makes the whole batch report Status(13).
                        status = new Status(13);
                    } else {
                        status = Status.o0OoOo0;
                    }
                    BatchPendingResult batchPendingResult = this.pendingResult;
                    batchPendingResult.setResult(new BatchResult(status, BatchPendingResult.getResults(batchPendingResult)));
                }
            }
        }
    }
}
