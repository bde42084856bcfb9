/*
 * Builds a FirstPartyRenderer from a component factory, a native ad builder and a pool of
 * JavaScript engines, each taken from its provider, plus the shared default executor. Each get()
 * call creates a new renderer and asks every provider again.
 */
package app.ads.internal;

import app.sdk.platform.services.internal.ads.ComponentFactory;
import app.sdk.platform.services.internal.ads.FirstPartyRenderer;
import app.sdk.platform.services.internal.ads.NativeAdBuilder;
import app.sdk.platform.services.internal.ads.NativeAdBuilderFactory;

public final class ServiceProvider4 implements Provider2<FirstPartyRenderer> {
  private final Provider3<ComponentFactory> contextFactory;
  private final Provider3<ListeningExecutor> clockFactory;
  private final Provider3<NativeAdBuilder> configFactory;
  private final Provider3<ObjectPool<NativeJavascriptEngine>> loggerFactory;

  public ServiceProvider4(Provider3<ComponentFactory> contextFactory, Provider3<ListeningExecutor> clockFactory,
      Provider3<NativeAdBuilder> configFactory, Provider3<ObjectPool<NativeJavascriptEngine>> loggerFactory) {
    this.contextFactory = contextFactory;
    this.clockFactory = clockFactory;
    this.configFactory = configFactory;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public final FirstPartyRenderer get() {
    ComponentFactory context = this.contextFactory.get();
    // The executor comes from ThreadPools.defaultExecutor rather than from a provider and is
    // null-checked before use.
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    // The config provider is cast to NativeAdBuilderFactory, so any other Provider3 passed in
    // would throw ClassCastException here.
    NativeAdBuilder config = ((NativeAdBuilderFactory) this.configFactory).get();
    ObjectPool<NativeJavascriptEngine> enginePool = this.loggerFactory.get();
    return new FirstPartyRenderer(context, executor, config, enginePool);
  }
}
