package app.common.api;

import api.client.internal.connection.ApiCallBase;
import com.google.android.gms.common.api.Result;

import api.common.client.GoogleApiClient;

/**
 *  Base for calls made to the common service through {@link CommonServiceClient}.
 */
public abstract class CommonPendingResult<R extends Result> extends ApiCallBase.ApiCallPendingResult<R, CommonServiceClient> {

    /**
     * C'tor.
     *
     */
    public CommonPendingResult(GoogleApiClient googleApiClient) {
        // This binds every call of this type to CommonApi.API, whose client is registered under
        // CLIENT_KEY.
        super(CommonApi.API, googleApiClient);
    }
}
