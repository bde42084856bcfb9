/*
 * Provider that builds a UrlFutureSource on each get call. The source pairs the future from
 * bufferProvider with the shared default executor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Creates {@link StringTaskSupplier} instances.
 */
public final class LoaderFactory2 implements Provider2 {
  private final Provider3<ListenableFuture<String>> bufferProvider;
  private final Provider3<Executor> executorProvider;

  public LoaderFactory2(
      Provider3<ListenableFuture<String>> bufferProvider,
      Provider3<Executor> executorProvider) {
    this.bufferProvider = bufferProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // bufferProvider is queried on every call, so each UrlFutureSource gets whatever future it
    // supplies at that moment.
    ListenableFuture<String> buffer = bufferProvider.get();
    // The shared executor is used, not the injected one.
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    return new UrlFutureSource(buffer, executor);
  }
}
