/*
 * Runs one call to the common service: doExecute registers a StatusCallback that reports to this
 * call, so the code the service returns becomes this call's Status.
 */
package app.common.api;

import api.common.client.Api;

import android.os.RemoteException;

import api.common.client.GoogleApiClient;

public final class ClearCacheOperation extends StatusResultBase {
    public ClearCacheOperation(ClearApiImpl clearApiImpl, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
    
    /**
     * Both casts assume the client built for CommonApi.API, whose service object is a
     * CommonServiceInterface; any other client type throws ClassCastException.
     */
    @Override
    public final void doExecute(Api.ClientBase clientBase) throws RemoteException {
        ( (CommonServiceInterface) ( (CommonServiceClient) clientBase ).getServiceOrThrow() ).registerCallback(new StatusCallback(this));
    }
}
