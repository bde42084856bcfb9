package app.ads.internal;

public final class ValueHolder {
  private static final HeldValue INSTANCE = new HeldValue();

  public static HeldValue getInstance() {
    return INSTANCE;
  }
}
