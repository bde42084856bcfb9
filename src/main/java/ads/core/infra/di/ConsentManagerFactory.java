package ads.core.infra.di;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Factory implementation for the thirdPartyRendererProvider class */
public final class ConsentManagerFactory implements Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ActivityContextWrapper> storeProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<AsyncExecutor> serviceProvider;
  private final Provider<appIdProvider> dataProvider;
  private final Provider<ConsentManager> listenerProvider;

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public ConsentManagerFactory(
      Provider<Application> applicationProvider,
      Provider<ActivityContextWrapper> storeProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider,
      Provider<AsyncExecutor> serviceProvider,
      Provider<appIdProvider> dataProvider,
      Provider<ConsentManager> listenerProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
    this.serviceProvider = serviceProvider;
    this.dataProvider = dataProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public final Object get() {
    // Resolves all seven providers on every call and builds a new object each time; the argument
    // order must match the constructor's parameter order.
    return new thirdPartyRendererProvider(
        applicationProvider.get(),
        storeProvider.get(),
        handlerProvider.get(),
        executorProvider.get(),
        serviceProvider.get(),
        dataProvider.get(),
        listenerProvider.get());
  }
}
