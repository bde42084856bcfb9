package app.common.api;

import com.google.android.gms.common.api.PendingResult;

import api.common.client.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 *  Default implementation of {@link ClearApi}; hands a {@link ClearCacheOperation}
 *  to the given client.
 */
public final class ClearApiImpl implements ClearApi {
    @Override
    public final PendingResult<Status> clear(GoogleApiClient apiClient) {
        // The operation is completed through the StatusCallback that it registers in doExecute.
        return apiClient.execute(new ClearCacheOperation(this, apiClient));
    }
}
