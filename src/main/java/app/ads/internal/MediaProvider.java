package app.ads.internal;

/**
 * The type MediaProvider
 *
 */
public final class MediaProvider implements Provider2 {

  /**
   * Provider of the {@link SignalGenerationCallable}
   */
  private final Provider3<SignalGenerationCallable> callableProvider;

  /**
   * Provider of a {@link ListeningExecutor}
   */
  private final Provider3<ListeningExecutor> executorProvider;

  /**
   * Instantiates a new MediaProvider
   *
   * @param provider the callable provider
   * @param executorProvider the executor provider
   */
  public MediaProvider(Provider3<SignalGenerationCallable> provider,
      Provider3<ListeningExecutor> executorProvider) {
    this.callableProvider = provider;
    this.executorProvider = executorProvider;
  }

  /**
   * Creates the pool from the provided callable and the shared executor.
   *
   * @return the new pool
   */
  @Override
  public final Object get() {
    // Each call asks callableProvider again and builds a new ObjectPool.
    SignalGenerationCallable callable = callableProvider.get();
    // The shared executor is used rather than the one from executorProvider.
    ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(listeningExecutor);
    return new ObjectPool<>(callable, listeningExecutor);
  }
}
