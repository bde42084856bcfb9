/*
 * Per-operation status listener for a BatchPendingResult, run under the batch's lock. Each call
 * records a cancel or a failure and decrements the pending count. When the count reaches zero, the
 * batch is either canceled or given a BatchResult whose status is Status(13) if any operation
 * failed, or success otherwise.
 */
package api.common.client;

import com.google.android.gms.common.api.Status;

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
        synchronized (BatchPendingResult.getLock(this.pendingResult)) {
            // Once the batch itself is canceled, later statuses are ignored and the count is not
            // decremented.
            if (this.pendingResult.isCanceled()) {
                return;
            }
            // A canceled operation wins at completion: the batch cancels even if other operations
            // failed.
            if (status.isCanceled()) {
                BatchPendingResult.setCancelled(this.pendingResult, true);
            } else if (!status.isSuccess()) {
                BatchPendingResult.setDone(this.pendingResult, true);
            }
            BatchPendingResult.decrementPendingCount(this.pendingResult);
            // With three operations, for example, the third call takes the count from 1 to 0 and
            // finalizes the batch.
            if (BatchPendingResult.getPendingCount(this.pendingResult) == 0) {
                if (BatchPendingResult.wasCancelled(this.pendingResult)) {
                    BatchPendingResult.invokeSuperCancel(this.pendingResult);
                } else {
                    if (BatchPendingResult.isDone(this.pendingResult)) {
                        // The incoming status is replaced, so the batch status does not record
                        // which operation failed.
                        status = new Status(13);
                    } else {
                        status = Status.RESULT_SUCCESS;
                    }
                    BatchPendingResult batchPendingResult = this.pendingResult;
                    batchPendingResult.setResult(new BatchResult(status, BatchPendingResult.getPendingResults(batchPendingResult)));
                }
            }
        }
    }
}
