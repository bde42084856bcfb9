package app.common.api;

import api.common.client.PendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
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
