package app.client.events;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Forwards the base connection callbacks to a {@link ConnectionCallbacks} delegate.
 */
public final class ConnectionCallbacksForwarder implements ServiceClient.ConnectionCallbacks {
  
  /**
   * Receives every forwarded event; the constructor does not check it for null.
   */
  private final ConnectionCallbacks delegate;
  
  /**
   * Provide the version of ConnectionCallbacks which we will be forwarding events to.
   *
   * @param delegate The callbacks that receive the forwarded events.
   */
  public ConnectionCallbacksForwarder(final ConnectionCallbacks delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final void onConnected2(@Nullable final Bundle bundle) {
    // The bundle is passed on unchanged, including null.
    delegate.onConnected(bundle);
  }
  
  @Override
  public final void onConnectionSuspended(final int cause) {
    // The cause code is passed on without being interpreted.
    delegate.onConnectionSuspended(cause);
  }
}
