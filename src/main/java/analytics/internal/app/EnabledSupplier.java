package analytics.internal.app;

public final class EnabledSupplier implements Provider<BooleanFlagB> {

  private static final EnabledSupplier INSTANCE = new EnabledSupplier();
  private final Provider<BooleanFlagB> supplier;

  /**
   * The supplier is memoized around one fixed ValidateParamFlag, so every get() returns that same
   * object.
   */
  public EnabledSupplier() {
    Provider instanceSupplier = ProviderUtils.constant(new ValidateParamFlag());
    this.supplier = ProviderUtils.doubleCheck(instanceSupplier);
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
