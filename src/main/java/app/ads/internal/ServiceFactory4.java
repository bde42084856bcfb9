/*
 * Builds a new SignalService on each get() call. Its inputs come from the context, ad manager, ad
 * adapter, executor, component factory and logger providers, plus a new ToggleState.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.Executor;

/**  广告服务简单工厂 */
public final class ServiceFactory4 implements Provider2 {
  @Override
  public final Object get() {
    Context context = this.context.get();
    // The provider must be an AdManagerProvider, or the cast throws ClassCastException; its value
    // is read through getAdManager() instead of get().
    zzbbq adManager = ((AdManagerProvider) this.adConfig).getAdManager();
    // In the same way, the signals provider must be a ContextProvider, and it is read through
    // getAdCore().
    AdAdapter adAdapter = ((ContextProvider) this.signals).getAdCore();
    Executor executor = this.executor.get();
    ComponentFactory6 componentFactory6 = this.sessionStore.get();
    // A fresh ToggleState is created for each service, so services never share one.
    return new SignalService(
        context, adManager, adAdapter, executor, componentFactory6, this.pool.get(), new ToggleState());
  }

  public ServiceFactory4(
      Provider3<Context> provider,
      Provider3<zzbbq> provider2,
      Provider3<AdAdapter> provider3,
      Provider3<Executor> provider4,
      Provider3<ComponentFactory6> provider5,
      Provider3<Logger2> provider6,
      Provider3<ToggleState> provider7) {
    this.context = provider;
    this.adConfig = provider2;
    this.signals = provider3;
    this.executor = provider4;
    this.sessionStore = provider5;
    this.pool = provider6;
    this.logger = provider7;
  }

  /** 相关上下文工具类 */
  private final Provider3<Context> context;

  private final Provider3<zzbbq> adConfig;
  private final Provider3<AdAdapter> signals;
  private final Provider3<Executor> executor;

  /** 会话信息 */
  private final Provider3<ComponentFactory6> sessionStore;

  /** 获取相关资源池 */
  private final Provider3<Logger2> pool;

  /** 相关信息记录 */
  private final Provider3<ToggleState> logger;
}
