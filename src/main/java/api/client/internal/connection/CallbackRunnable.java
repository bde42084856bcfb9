package api.client.internal.connection;

public final class CallbackRunnable implements Runnable {
  private final GoogleApiManager.ClientState owner;

  public CallbackRunnable(GoogleApiManager.ClientState clientState) {
    this.owner = clientState;
  }

  @Override
  public final void run() {
    // Only forwards to the owner's connect handling, on the thread that runs this runnable.
    this.owner.onConnectionSuccess();
  }
}
