/*
 * Adapts a CloseCallback to Runnable: run() just calls onClosed() on the callback given to
 * create().
 */
package app.ads.internal;

public final class DeferredRunnable implements Runnable {
  private final CloseCallback relay;

  private DeferredRunnable(CloseCallback relay) {
    this.relay = relay;
  }

  public static Runnable create(CloseCallback relay) {
    return new DeferredRunnable(relay);
  }

  @Override
  public final void run() {
    relay.onClosed();
  }
}
