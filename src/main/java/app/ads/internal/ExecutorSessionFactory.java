package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Builds a RequestBuilder2 that pairs a fresh legacy request with the shared default executor.
 */
public final class ExecutorSessionFactory
  implements Provider2
{
  private final Provider3<Executor> executorProvider;
  private final Provider3<LegacyHeaderRequest> legacyRequestProvider;
  
  public ExecutorSessionFactory(Provider3<LegacyHeaderRequest> requestProvider, Provider3<Executor> executorProvider)
  {
    legacyRequestProvider = requestProvider;
    this.executorProvider = executorProvider;
  }
  
  @Override
  public final Object get()
  {
    LegacyHeaderRequest request = legacyRequestProvider.get();
    // The executor is read from ThreadPools.defaultExecutor, not from executorProvider, and
    // goes through checkNotNullProvided before the builder is created.
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    return new RequestBuilder2(request, executor);
  }
}
