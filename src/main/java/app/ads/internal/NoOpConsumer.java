package app.ads.internal;

public final class NoOpConsumer implements ValueCallback3 {
  public static final ValueCallback3 INSTANCE;

  static {
    INSTANCE = new NoOpConsumer();
  }

  private NoOpConsumer() {}

  @Override
  public final void accept(Object obj) {
    // Only the cast is done; nothing else happens with the value.
    AppEventRelay adEventListener = (AppEventRelay) obj;
  }
}
