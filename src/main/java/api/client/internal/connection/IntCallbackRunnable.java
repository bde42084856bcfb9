/*
 * Carries an error code so that the owner's handleConnectionSuspended runs with it on whichever
 * thread executes this runnable.
 */
package api.client.internal.connection;

public final class IntCallbackRunnable implements Runnable {
  private final GoogleApiManager.ClientState owner;
  private final int errorCode;

  public IntCallbackRunnable(GoogleApiManager.ClientState clientState, int errorCode) {
    this.owner = clientState;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    this.owner.handleConnectionSuspended(this.errorCode);
  }
}
