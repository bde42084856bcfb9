package app.ads.internal;

public final class DeferredRunnable implements Runnable {
  private final AppEventRelay relay;

  private DeferredRunnable(AppEventRelay relay) {
    this.relay = relay;
  }

  public static Runnable create(AppEventRelay relay) {
    return new DeferredRunnable(relay);
  }

  @Override
  public final void run() {
    relay.onClosed();
  }
}
