/*
 * Builds a new SessionLoader on each get() from fresh NonnullDefaults, ThreadPools.defaultExecutor
 * after a null check, and a string from stringProvider. stringProvider must be a
 * StringValueFactory, or the cast fails.
 */
package app.ads.internal;

public final class SessionProvider6 implements Provider2 {
  private final Provider3<NonnullDefaults> nonnullDefaultsProvider;
  private final Provider3<ListeningExecutor> executorProvider;
  private final Provider3<String> stringProvider;

  @Override
  public Object get() {
    NonnullDefaults defaults = new NonnullDefaults();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    String value = ((StringValueFactory) stringProvider).provideString();
    return new SessionLoader(defaults, executor, value, null);
  }

  public SessionProvider6(Provider3<NonnullDefaults> nonnullDefaultsProvider, Provider3<ListeningExecutor> executorProvider, Provider3<String> stringProvider) {
    this.nonnullDefaultsProvider = nonnullDefaultsProvider;
    this.executorProvider = executorProvider;
    this.stringProvider = stringProvider;
  }
}
