/*
 * Factory that builds a new appIdProvider on every get() from the Application, ConsentStorage and
 * Executor supplied by its three providers.
 */
package ads.core.infra.di;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ConsentLauncherFactory implements Factory {
  private final Provider2<Application> applicationProvider;

  private final Provider2<ConsentStorage> storageProvider;

  private final Provider2<Executor> executorProvider;

  public ConsentLauncherFactory(
      final Provider2<Application> applicationProvider,
      final Provider2<ConsentStorage> storageProvider,
      final Provider2<Executor> executorProvider) {
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Each call asks all three providers again, so the new object holds whatever instances they
    // return at that moment, whether shared or fresh.
    return new appIdProvider(
        (Application) this.applicationProvider.get(),
        (ConsentStorage) this.storageProvider.get(),
        (Executor) this.executorProvider.get());
  }
}
