/*
 * Provider that forwards to a SchedulerProvider; get() and getValue() return the same source
 * value, the latter typed as DelayedTrigger.
 */
package app.ads.internal;

/**
 * 配置服务提供者
 */
public final class ConfigSupplier implements Provider2 {
  @Override
  public final Object get() {
    return source.get();
  }

  public final DelayedTrigger getValue() {
    return source.get();
  }

  public ConfigSupplier(SchedulerProvider configSourceHolder) {
    this.source = configSourceHolder;
  }

  /**
   * 相关配置来源
   */
  private final SchedulerProvider source;
}
