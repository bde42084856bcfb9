/*
 * Builds SignInClient instances for the public sign-in API from optional SignInOptions.
 */
package signin.api;

import api.common.client.Api;
import app.client.events.ClientSettings;
import signin.internal.service.SignInClient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientFactory extends Api.ClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        SignInOptions signInOptions;
        SignInOptions signInOptions2 = (SignInOptions) options;
        // Null options, for example when the API is added without options, fall back to
        // SignInOptions.DEFAULT.
        if (signInOptions2 == null) {
            signInOptions = SignInOptions.DEFAULT;
        } else {
            signInOptions = signInOptions2;
        }
        // Passes true for the flag that InternalClientFactory sets to false.
        return new SignInClient(context, looper, true, clientSettings, signInOptions, connectionCallbacks, connectionFailedListener);
    }
}
