package app.common.api;

import com.google.android.gms.common.api.PendingResult;

import api.common.client.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 *  Clear operation of the common API.
 */
public interface ClearApi {
    
    /**
     *  Starts the clear operation on the given client and returns its
     *  pending {@link Status}.
     */
    PendingResult<Status> clear(GoogleApiClient googleApiClient);
}
