package ads.provider;

import app.ads.internal.Provider2;

/**
 * Provides the value of an {@link adStateLoader}.
 */
public final class adStateDelegateProvider implements Provider2 {
  /**
   * Every get call goes to this loader, and the class keeps no value of its own.
   */
  private final adStateLoader delegate;

  public adStateDelegateProvider(adStateLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Returns whatever the loader yields, null included, without checking or caching it.
    return delegate.get();
  }
}
