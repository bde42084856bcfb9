/*
 * Base for common-service calls whose result is a bare Status, such as ClearCacheOperation.
 */
package app.common.api;

import com.google.android.gms.common.api.Result;

import api.common.client.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends CommonPendingResult {
    public StatusResultBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
    
    /**
     * Uses the given failure status itself as the result.
     */
    @Override
    public Result createFailedResult(Status status) {
        // Status itself implements Result, so no separate failed-result type is needed.
        return status;
    }

}
