/*
 * Keeps one static instance that creates its FlagSourceImpl in the constructor and wraps it
 * through ProviderUtils. The static getters read getValue and isEnabled from the source that this
 * wrapped provider returns.
 */
package analytics.internal.app;

public final class FlagHolder implements Provider<FlagSource> {
  private static final FlagHolder INSTANCE = new FlagHolder();

  private final Provider<FlagSource> provider;

  public FlagHolder() {
    FlagSourceImpl delegate = new FlagSourceImpl();
    Provider<FlagSource> delegateInstance = ProviderUtils.constant(delegate);
    this.provider = ProviderUtils.doubleCheck(delegateInstance);
  }

  public static long getValue() {
    return INSTANCE.get().getValue();
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final FlagSource get() {
    return this.provider.get();
  }
}
