package app.common.api;

import api.common.client.Api;
import app.client.events.ClientSettings;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * This is the builder behind CommonApi.API. It passes the context, looper, settings and listeners
 * through to CommonServiceClient.
 */
public final class CommonClientBuilder extends Api.ClientBuilder<CommonServiceClient,Api.ApiOptions.NoOptions> {

    @Override
    public final Api.Client buildClient(Context paramContext,
            Looper paramLooper,
            ClientSettings paramClientSettings,
            Api.ApiOptions.NoOptions paramObject,
            GoogleApiClient.OooO00o paramConnectionCallbacks,
            GoogleApiClient.OooO0O0 paramOnConnectionFailedListener) {
        // The options argument is not passed on, since the API takes NoOptions.
        return new CommonServiceClient(paramContext, paramLooper, paramClientSettings,
                paramConnectionCallbacks, paramOnConnectionFailedListener);
    }

}
