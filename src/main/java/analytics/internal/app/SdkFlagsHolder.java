/*
 * Keeps one static instance that creates its FlagsProviderImpl in the constructor and wraps it
 * through ProviderUtils. Each static method reads from the provider that this wrapper returns.
 */
package analytics.internal.app;

public final class SdkFlagsHolder implements Provider<FlagsProvider> {
  private static final SdkFlagsHolder INSTANCE = new SdkFlagsHolder();

  private final Provider<FlagsProvider> provider;

  public SdkFlagsHolder() {
    FlagsProviderImpl delegate = new FlagsProviderImpl();
    Provider<FlagsProvider> delegateInstance = ProviderUtils.constant(delegate);
    this.provider = ProviderUtils.doubleCheck(delegateInstance);
  }

  // The flag value is read but the result is always true.
  public static boolean isFirstFlagEnabled() {
    // The call still goes to the provider, even though its result is discarded.
    INSTANCE.get().isActive();
    return true;
  }

  public static int getValue() {
    // The provider's value is cast to int before it is returned.
    return (int) INSTANCE.get().getValue();
  }

  public static boolean isSecondFlagEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final FlagsProvider get() {
    return this.provider.get();
  }
}
