/*
 * Holds one eagerly created NullSupplier, and every getInstance call returns it.
 */
package app.ads.internal;

public final class SingletonHolder8 {
  private static final NullSupplier instance = new NullSupplier();

  public static NullSupplier getInstance() {
    return instance;
  }
}
