/*
 * Static gateway to one shared ExperimentConfig: the singleton wraps a constant
 * ExperimentConfigImpl in ProviderUtils.doubleCheck, and each static accessor reads one switch
 * from that same object.
 */
package analytics.internal.app;

public final class FlagSupplier implements Provider<ExperimentConfig> {

  private static final FlagSupplier INSTANCE = new FlagSupplier();
  private final Provider<ExperimentConfig> supplier =
      ProviderUtils.doubleCheck(ProviderUtils.constant(new ExperimentConfigImpl()));

  public static boolean isActive() {
    return INSTANCE.get().isActive();
  }

  public static boolean isDebugEnabled() {
    return INSTANCE.get().isDebugEnabled();
  }

  public static boolean isBatching() {
    return INSTANCE.get().isBatching();
  }

  @Override
  public ExperimentConfig get() {
    return supplier.get();
  }

  public static boolean isSampling() {
    return INSTANCE.get().isSampling();
  }
}
