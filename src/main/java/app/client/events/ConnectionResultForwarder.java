package app.client.events;

import androidx.annotation.NonNull;

import api.client.internal.connection.ConnectionFailureListener;

import com.google.android.gms.common.ConnectionResult;

/**
 * Adapts a ConnectionFailureListener to ServiceClient.OnConnectionFailedListener and passes each
 * result unchanged.
 */
public final class ConnectionResultForwarder implements ServiceClient.OnConnectionFailedListener {
  private final ConnectionFailureListener delegate;

  /**
   * A null listener is accepted here and throws NullPointerException only when a failure is
   * delivered.
   */
  public ConnectionResultForwarder(ConnectionFailureListener connectionFailureListener) {
    this.delegate = connectionFailureListener;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    this.delegate.onConnectionFailed(connectionResult);
  }
}
