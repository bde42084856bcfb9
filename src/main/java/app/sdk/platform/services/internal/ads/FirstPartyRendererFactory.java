package app.sdk.platform.services.internal.ads;

import app.ads.internal.Checks;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.NativeJavascriptEngine;
import app.ads.internal.ObjectPool;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ThreadPools;

public final class FirstPartyRendererFactory implements Provider2<FirstPartyRenderer> {
  private final Provider3<ComponentFactory> contextFactory;
  private final Provider3<ListeningExecutor> clockFactory;
  private final Provider3<NativeAdBuilder> configFactory;
  private final Provider3<ObjectPool<NativeJavascriptEngine>> loggerFactory;

  public FirstPartyRendererFactory(Provider3<ComponentFactory> contextFactory, Provider3<ListeningExecutor> clockFactory,
      Provider3<NativeAdBuilder> configFactory, Provider3<ObjectPool<NativeJavascriptEngine>> loggerFactory) {
    this.contextFactory = contextFactory;
    this.clockFactory = clockFactory;
    this.configFactory = configFactory;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public final FirstPartyRenderer get() {
    ComponentFactory context = this.contextFactory.get();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    NativeAdBuilder config = ((NativeAdBuilderFactory) this.configFactory).get();
    ObjectPool<NativeJavascriptEngine> enginePool = this.loggerFactory.get();
    return new FirstPartyRenderer(context, executor, config, enginePool);
  }
}
