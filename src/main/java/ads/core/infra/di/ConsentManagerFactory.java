/*
 * On each get(), takes one value from each of the seven providers, in constructor order, and
 * passes them to a new thirdPartyRendererProvider, so every call yields a fresh object. The
 * constructor only stores the providers; none is read before get(), so they may be wired before
 * their values can be produced.
 */
package ads.core.infra.di;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Factory implementation for the thirdPartyRendererProvider class */
public final class ConsentManagerFactory implements Factory {
  private final Provider2<Application> applicationProvider;
  private final Provider2<ActivityContextWrapper> storeProvider;
  private final Provider2<Handler> handlerProvider;
  private final Provider2<Executor> executorProvider;
  private final Provider2<AsyncExecutor> serviceProvider;
  private final Provider2<appIdProvider> dataProvider;
  private final Provider2<ConsentManager> listenerProvider;

  public ConsentManagerFactory(
      Provider2<Application> applicationProvider,
      Provider2<ActivityContextWrapper> storeProvider,
      Provider2<Handler> handlerProvider,
      Provider2<Executor> executorProvider,
      Provider2<AsyncExecutor> serviceProvider,
      Provider2<appIdProvider> dataProvider,
      Provider2<ConsentManager> listenerProvider) {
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
    // Argument order must match the thirdPartyRendererProvider constructor. Each provider's get()
    // runs once per call, left to right.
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
