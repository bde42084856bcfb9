/*
 * Dependency provider that builds a BundleSignalSource from the shared default executor and a
 * freshly provided Bundle.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleSourceProvider implements Provider2 {
  private final Provider3<ListeningExecutor>
      executorProvider;
  private final Provider3<Bundle> bundleProvider;

  public BundleSourceProvider(Provider3<ListeningExecutor> executorProvider,
      Provider3<Bundle> bundleProvider) {
    this.executorProvider = executorProvider;
    this.bundleProvider = bundleProvider;
  }

  // Uses the shared executor rather than executorProvider.
  @Override
  public final Object get() {
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    // bundleProvider.get() runs on every call, so each get() creates a new source around whatever
    // Bundle the provider returns then.
    return new BundleSignalSource(executor, bundleProvider.get());
  }
}
