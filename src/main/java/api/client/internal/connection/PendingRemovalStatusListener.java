package api.client.internal.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.PendingResult;

/**
 * Status listener that drops its pending result from the manager's pending results when any
 * status arrives, success or failure.
 */
public final class PendingRemovalStatusListener implements PendingResult.StatusListener {

    private final PendingResultsManager manager;

    private final BasePendingResult result;

    public PendingRemovalStatusListener(PendingResultsManager manager, BasePendingResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        PendingResultsManager.getPendingResults(manager).remove(result);
    }
}
