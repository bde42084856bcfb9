/*
 * Builds the CommonServiceClient used for CommonApi.API. The API framework calls buildClient with
 * the context, looper, settings and connection callbacks, and it forwards them unchanged to the
 * client's constructor.
 */
package app.common.api;

import api.common.client.Api;
import app.client.events.ClientSettings;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CommonClientBuilder extends Api.ClientBuilder<CommonServiceClient,Api.ApiOptions.NoOptions> {

    @Override
    public final CommonServiceClient buildClient(Context paramContext,
            Looper paramLooper,
            ClientSettings paramClientSettings,
            Api.ApiOptions.NoOptions paramObject,
            GoogleApiClient.ConnectionCallbacks paramConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener paramOnConnectionFailedListener) {
        // The NoOptions argument carries no settings, so it is not passed on to the client.
        return new CommonServiceClient(paramContext, paramLooper, paramClientSettings,
                paramConnectionCallbacks, paramOnConnectionFailedListener);
    }

}
