/*
 * Provider that builds a new ExecutorBoundWorker on each get call. It takes the executor, the
 * active view tracker and the logger from their providers at that moment.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements Provider2 {
  private final Provider3<Executor> executorProvider;
  private final Provider3<ActiveViewTracker> trackerProvider;
  private final Provider3<Logger2> loggerProvider;

  @Override
  public final Object get() {
    // Each call asks all three providers again, so whether instances are shared depends on those
    // providers.
    Executor executor = executorProvider.get();
    return new ExecutorBoundWorker(
      executor,
      trackerProvider.get(),
      loggerProvider.get()
    );
  }

  public ExecutorBoundFactory(
      Provider3<Executor> provider1,
      Provider3<ActiveViewTracker> provider2,
      Provider3<Logger2> provider3) {
    executorProvider = provider1;
    trackerProvider = provider2;
    loggerProvider = provider3;
  }
}
