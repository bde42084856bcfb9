/*
 * Stateless shared callback whose accept only casts its argument to AppEventRelay; any other type
 * throws ClassCastException.
 */
package app.ads.internal;

public final class NoOpCallback2 implements ValueCallback3 {
  public static final ValueCallback3 INSTANCE = new NoOpCallback2();

  private NoOpCallback2() {}

  @Override
  public final void accept(Object obj) {
    AppEventRelay relay = (AppEventRelay) obj;
  }
}
