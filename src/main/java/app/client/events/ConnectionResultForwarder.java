/*
 * Holds the one listener given at construction and calls it directly, on whatever thread reports
 * the failure.
 */
package app.client.events;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.ConnectionResult;

/**
 * Adapts a OnConnectionFailedListener to ServiceClient.OnConnectionFailedListener and passes each
 * result unchanged.
 */
public final class ConnectionResultForwarder implements ServiceClient.OnConnectionFailedListener {
  private final OnConnectionFailedListener delegate;

  public ConnectionResultForwarder(OnConnectionFailedListener connectionFailureListener) {
    // The listener is not null-checked, so a null listener fails with a NullPointerException only
    // when a failure is forwarded.
    this.delegate = connectionFailureListener;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    this.delegate.onConnectionFailed(connectionResult);
  }
}
