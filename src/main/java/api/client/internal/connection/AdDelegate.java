package api.client.internal.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Handles a client's connect progress result on the manager's handler thread: on success the
 * client asks for its remote service (after sign-in when the client needs an account), otherwise
 * the failure goes to the client's state.
 */
public final class AdDelegate implements Runnable {
  private final GoogleApiManager.SignInCallbacks callbacks;
  private final ConnectionResult result;

  public AdDelegate(GoogleApiManager.SignInCallbacks callbacks, ConnectionResult result) {
    this.callbacks = callbacks;
    this.result = result;
  }

  @Override
  public final void run() {
    GoogleApiManager.ClientState<?> state = callbacks.manager.clients.get(callbacks.apiKey);
    if (state == null) {
      return;
    }
    if (!result.isSuccess()) {
      state.onConnectionFailed(result);
      return;
    }
    callbacks.signedIn = true;
    if (callbacks.client.supportsAccountLookup()) {
      callbacks.sendSignInResult();
      return;
    }
    try {
      callbacks.client.getRemoteService(null, callbacks.client.getScopesRequired());
    } catch (SecurityException e) {
      callbacks.client.disconnectForPackage("Failed to get service from broker.");
      state.onConnectionFailed(new ConnectionResult(10));
    }
  }
}
