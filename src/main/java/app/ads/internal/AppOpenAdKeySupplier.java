/*
 * Supplies the constant key "app_open_ad"; create returns a shared instance.
 */
package app.ads.internal;

public final class AppOpenAdKeySupplier implements Provider2 {

  public static AppOpenAdKeySupplier create() {
    return SharedInstanceHolder7.getInstance();
  }

  @Override
  public Object get() {
    return "app_open_ad";
  }
}
