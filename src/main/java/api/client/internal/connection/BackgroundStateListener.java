package api.client.internal.connection;

/**
 * Forwards background state changes to the {@link GoogleApiManager} handler as message 1.
 */
public final class BackgroundStateListener implements ForegroundDetector.BackgroundListener {
  private final GoogleApiManager apiManager;

  public BackgroundStateListener(GoogleApiManager apiManager) {
    this.apiManager = apiManager;
  }

  @Override
  public final void onBackgroundStateChanged(boolean inBackground) {
    // Sends the flag boxed as the obj of message 1; the handler's own thread processes it, not the
    // caller's.
    apiManager.handler.sendMessage(apiManager.handler.obtainMessage(1, Boolean.valueOf(inBackground)));
  }
}
