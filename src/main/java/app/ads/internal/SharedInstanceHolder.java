/*
 * Holds one ProviderFactory4, created when the class loads, and returns it.
 */
package app.ads.internal;

public final class SharedInstanceHolder {

  private static final ProviderFactory4 instance = new ProviderFactory4();

  public static ProviderFactory4 getInstance() {
    return instance;
  }
}
