package app.ads.internal;

public final class ServiceProvider4 implements Provider2<AdService4> {
  private final Provider3<RequestContext> contextFactory;
  private final Provider3<ListeningExecutor> clockFactory;
  private final Provider3<ConfigSnapshot> configFactory;
  private final Provider3<ObjectPool<NativeJavascriptEngine>> loggerFactory;

  public ServiceProvider4(Provider3<RequestContext> contextFactory, Provider3<ListeningExecutor> clockFactory,
      Provider3<ConfigSnapshot> configFactory, Provider3<ObjectPool<NativeJavascriptEngine>> loggerFactory) {
    this.contextFactory = contextFactory;
    this.clockFactory = clockFactory;
    this.configFactory = configFactory;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public final Object get() {
    RequestContext context = this.contextFactory.get();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    ConfigSnapshot config = ((ExecutionSelector) this.configFactory).get();
    ObjectPool<NativeJavascriptEngine> enginePool = this.loggerFactory.get();
    return new AdService4(context, executor, config, enginePool);
  }
}
