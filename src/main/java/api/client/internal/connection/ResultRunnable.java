package api.client.internal.connection;

import com.google.android.gms.common.ConnectionResult;

public final class ResultRunnable implements Runnable {
  private final ConnectionResult result;
  private final GoogleApiManager.ClientState owner;

  public ResultRunnable(GoogleApiManager.ClientState clientState, ConnectionResult connectionResult) {
    this.owner = clientState;
    this.result = connectionResult;
  }

  @Override
  public final void run() {
    // Delivers the stored connection failure to the owner on the thread that runs this runnable.
    owner.onConnectionFailed(this.result);
  }
}
