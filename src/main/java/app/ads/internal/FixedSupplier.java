package app.ads.internal;

/**
 * Supplies the same value on every call (HttpConnector's connect and read timeouts).
 */
public final class FixedSupplier implements Supplier2<Integer> {
  private final int value;

  public FixedSupplier(int value) {
    this.value = value;
  }

  @Override
  public final Integer get() {
    return value;
  }
}
