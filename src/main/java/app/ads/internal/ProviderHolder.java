package app.ads.internal;

/** Holds a reference to provide instances of {@link ExecutorFactory} service provider. */
public final class ProviderHolder {
  private static final ExecutorFactory DEFAULT_PROVIDER =
      new ExecutorFactory3(null);
  /**
   * Volatile, so every thread reads the most recently written provider reference.
   */
  private static volatile ExecutorFactory provider = DEFAULT_PROVIDER;

  public static ExecutorFactory getProvider() {
    return provider;
  }
}
