/*
 * When the service client signals completion, posts a SignOutRunnable wrapping this forwarder onto
 * the owner's manager handler.
 */
package api.client.internal.connection;

import app.client.events.ServiceClient;

public final class CallbackForwarder implements ServiceClient.OnCompleteCallback {
  public final GoogleApiManager.ClientState owner;

  public CallbackForwarder(GoogleApiManager.ClientState clientState) {
    this.owner = clientState;
  }

  @Override
  public final void onComplete() {
    this.owner.manager.handler.post(new SignOutRunnable(this));
  }
}
