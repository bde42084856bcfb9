package api.client.internal.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.common.client.PendingResult;

/**
 * Status listener that drops its pending result from the filter context's collection when any
 * status arrives, success or failure.
 */
public final class PendingRemovalStatusListener implements PendingResult.StatusListener {

    private final FilterContext filterContext;

    private final BasePendingResult result;

    public PendingRemovalStatusListener(FilterContext filterContext, BasePendingResult result) {
        this.filterContext = filterContext;
        this.result = result;
    }

    @Override
    public final void onStatus(Status status) {
        FilterContext.getPendingResults(filterContext).remove(result);
    }
}
