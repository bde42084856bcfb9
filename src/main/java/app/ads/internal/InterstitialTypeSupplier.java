/*
 * Provider whose get() always returns "interstitial"; create() hands out
 * SingletonHolder4.getInstance() instead of constructing one.
 */
package app.ads.internal;

public final class InterstitialTypeSupplier implements Provider2 {

  public static InterstitialTypeSupplier create() {
    return SingletonHolder4.getInstance();
  }

  @Override
  public final Object get() {
    return "interstitial";
  }
}
