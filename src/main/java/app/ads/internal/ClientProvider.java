/*
 * Provider that, on each get() call, pairs the reporter from reporterProvider with the shared
 * default executor in a new Binding.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * 广告客户端接口provider
 */
public final class ClientProvider implements Provider2 {

  private final Provider3<AdEventReporter> reporterProvider;

  /** 事件上报线程池 */
  private final Provider3<Executor> executorProvider;

  /** 构造方法 */
  public ClientProvider(
      Provider3<AdEventReporter> reporterProvider, Provider3<Executor> executorProvider) {
    this.reporterProvider = reporterProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    AdEventReporter reporter = reporterProvider.get();
    ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
    // Guards against an unset default pool before it is bound.
    Checks.checkNotNull(listeningExecutor);
    return new Binding<>(reporter, listeningExecutor);
  }
}
