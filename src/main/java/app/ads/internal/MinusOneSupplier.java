/*
 * Singleton Supplier2 whose get always returns -1, boxed as an Integer.
 */
package app.ads.internal;

public final class MinusOneSupplier implements Supplier2 {
  public static final Supplier2 INSTANCE = new MinusOneSupplier();

  @Override
  public final Object get() {
    return -1;
  }

  private MinusOneSupplier() {}
}
