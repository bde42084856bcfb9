package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/** Callbacks for when connection events occur with a client. */
public interface ConnectionListener2 {

  void onConnected(@Nullable Bundle data);

  /**
   * Reports a suspension cause code together with a backoff flag.
   */
  void onConnectionSuspended(int i, boolean backoff);

  void onConnectionFailed(ConnectionResult connectionResult);
}
