/*
 * Builds SignInClient instances for the internal sign-in API, passing a bundle from StubOptions in
 * place of SignInOptions.
 */
package signin.api;

import api.common.client.Api;
import app.client.events.ClientSettings;
import signin.internal.service.SignInClient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class InternalClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options argument is ignored, and false is passed where SignInClientFactory passes
        // true.
        return new SignInClient(context, looper, false, clientSettings, StubOptions.createExtras(), connectionCallbacks, connectionFailedListener);
    }
}
