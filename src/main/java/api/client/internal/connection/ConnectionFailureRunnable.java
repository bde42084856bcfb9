/*
 * Runnable posted by SignInCoordinator.startSignIn when no scopes are set; when run, it reports a
 * ConnectionResult with code 4 to the coordinator's current callbacks.
 */
package api.client.internal.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Calls {@link SignInCallbacks#onFailure} on the correct thread.
 */
public final class ConnectionFailureRunnable implements Runnable {
  private final SignInCoordinator coordinator;

  public ConnectionFailureRunnable(SignInCoordinator coordinator) {
    this.coordinator = coordinator;
  }

  @Override
  public final void run() {
    SignInCoordinator.getCallbacks(coordinator).onFailure(new ConnectionResult(4));
  }
}
