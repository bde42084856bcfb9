/*
 * Gives static access to one shared CollectionLogFlag: a constant provider wrapped in
 * ProviderUtils.doubleCheck supplies it, and isEnabled returns that flag's value.
 */
package analytics.internal.app;

public final class ExperimentSupplier implements Provider<CollectionFlag> {

  private static final ExperimentSupplier INSTANCE = new ExperimentSupplier();
  private final Provider<CollectionFlag> supplier =
      ProviderUtils.doubleCheck(ProviderUtils.constant(new CollectionLogFlag()));

  public static boolean isEnabled() {
    return INSTANCE.get().get();
  }

  @Override
  public CollectionFlag get() {
    return supplier.get();
  }
}
