/*
 * Holds one HeldValue created when the class loads and hands out that same object on every call.
 */
package app.ads.internal;

public final class HeldValueHolder {
  private static final HeldValue INSTANCE = new HeldValue();

  public static HeldValue getInstance() {
    return INSTANCE;
  }
}
