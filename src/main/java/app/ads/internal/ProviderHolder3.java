/*
 * Holds one eagerly created ObjectFactory2, returned by every getInstance call.
 */
package app.ads.internal;

public final class ProviderHolder3 {

  private static final ObjectFactory2 INSTANCE = new ObjectFactory2();

  public static ObjectFactory2 getInstance() {
    return INSTANCE;
  }
}
