/*
 * Callback contract for sign-in clients: connection events, a connection result carrying an
 * account and flag, and an authorization result.
 */
package signin.api;

import api.common.client.Api;
import app.client.events.AccountAccessor2;

public interface SignInCallbacks extends Api.Client {
    void onConnected();

    void onConnectionSuspended();

    void onConnectionResult(AccountAccessor2 account, boolean flag);

    void onAuthorizationResult(signin.internal.service.SignInCallbacks callbacks);
}
