/*
 * Factory that assembles a FormProvider from nine collaborators, each pulled from its own provider
 * whenever get() is called. Because it stores providers rather than values, nothing is resolved at
 * construction time. Each get() builds a new FormProvider from whatever the providers hand back
 * then, which may be shared or fresh instances depending on those providers.
 */
package ads.core.infra.di;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ConsentManagerFactory2 implements Factory {
  private final Provider2<Application> applicationProvider;

  private final Provider2<ConsentData> consentDataProvider;

  private final Provider2<Handler> mainHandlerProvider;

  private final Provider2<Executor> executorProvider;

  private final Provider2<ConsentStorage> storageProvider;
  private final Provider2<HandlerProvider> handlerProvider;
  private final Provider2<ConsentFormLauncher> formLauncherProvider;
  private final Provider2<ConsentFormHolder> formHolderProvider;
  private final Provider2<AsyncExecutor> asyncExecutorProvider;

  public ConsentManagerFactory2(
      final Provider2<Application> applicationProvider,
      final Provider2<ConsentData> consentDataProvider,
      final Provider2<Handler> handlerProvider,
      final Provider2<Executor> executorProvider,
      final Provider2<ConsentStorage> storageProvider,
      final Provider2<HandlerProvider> mainExecutorProvider,
      final Provider2<ConsentFormLauncher> formLauncherProvider,
      final Provider2<ConsentFormHolder> formHolderProvider,
      final Provider2<AsyncExecutor> asyncExecutorProvider) {
    this.applicationProvider = applicationProvider;
    this.consentDataProvider = consentDataProvider;
    // The parameter named handlerProvider feeds mainHandlerProvider, and the one named
    // mainExecutorProvider feeds handlerProvider. Callers must pass them in declared parameter
    // order: Handler third, Executor fourth and HandlerProvider sixth.
    this.mainHandlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
    this.storageProvider = storageProvider;
    this.handlerProvider = mainExecutorProvider;
    this.formLauncherProvider = formLauncherProvider;
    this.formHolderProvider = formHolderProvider;
    this.asyncExecutorProvider = asyncExecutorProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the constructor's parameter order, so a change to FormProvider's signature
    // needs the same reordering in the constructor and its callers.
    return new FormProvider(
        (Application) this.applicationProvider.get(),
        (ConsentData) this.consentDataProvider.get(),
        (Handler) this.mainHandlerProvider.get(),
        (Executor) this.executorProvider.get(),
        (ConsentStorage) this.storageProvider.get(),
        (HandlerProvider) this.handlerProvider.get(),
        (ConsentFormLauncher) this.formLauncherProvider.get(),
        (ConsentFormHolder) this.formHolderProvider.get(),
        (AsyncExecutor) this.asyncExecutorProvider.get());
  }
}
