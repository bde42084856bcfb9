package analytics.internal.app;

public final class EnabledSupplier implements ValueSupplier<BooleanFlagB> {

  private static final EnabledSupplier INSTANCE = new EnabledSupplier();
  private final ValueSupplier<BooleanFlagB> supplier;

  /**
   * The supplier is memoized around one fixed BooleanFlagBImpl, so every get() returns that same
   * object.
   */
  public EnabledSupplier() {
    ValueSupplier instanceSupplier = SupplierUtils.ofInstance(new BooleanFlagBImpl());
    this.supplier = SupplierUtils.memoize(instanceSupplier);
  }

  /**
   * A static shortcut through the shared INSTANCE. This method caches no flag value itself.
   */
  public static boolean isEnabled() {
    return INSTANCE.get().get();
  }

  @Override
  public final BooleanFlagB get() {
    return this.supplier.get();
  }
}
