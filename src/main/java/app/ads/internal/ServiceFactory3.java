/*
 * Provider that builds a new MobileAdsInitializer on each get, taking one value from each injected
 * provider at call time. The executor, config, scheduled executor and diagnostics providers are
 * read through Provider3.get, but the context, context reference, ad manager and broadcaster
 * providers are cast to narrower provider types and read through their own methods, so any other
 * Provider3 implementation passed for those fails with ClassCastException. The fourth argument
 * comes from ThreadPools.defaultExecutor rather than from a provider.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory3
    implements Provider2 {
    private final Provider3<Executor>
            executorProvider;

    private final Provider3<Context> contextProvider;

    private final Provider3<WeakReference<Context>>
            contextReferenceProvider;

    public ServiceFactory3(
        Provider3<Executor>
            executorProvider,
        Provider3<Context> contextProvider,
        Provider3<WeakReference<Context>> contextReferenceProvider,
        Provider3<Executor> listeningExecutorServiceProvider,
        Provider3<AdapterFactory>
            configProvider,
        Provider3<ScheduledExecutorService> executorServiceProvider,
        Provider3<AdapterDiagnostics> logRecorderProvider,
        Provider3<zzbbq> zzbbqProvider,
        Provider3<ListenerBroadcaster3> broadcasterProvider) {
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.contextReferenceProvider = contextReferenceProvider;
      this.listeningExecutorServiceProvider = listeningExecutorServiceProvider;
      this.configProvider = configProvider;
      this.executorServiceProvider = executorServiceProvider;
      this.logRecorderProvider = logRecorderProvider;
      this.zzbbqProvider = zzbbqProvider;
      this.broadcasterProvider = broadcasterProvider;
    }
    /**
     * Declaring these after the constructor changes nothing: every final field is still assigned
     * in the constructor above.
     */
    private final Provider3<Executor> listeningExecutorServiceProvider;

    private final Provider3<AdapterFactory>
            configProvider;

    private final
        Provider3<ScheduledExecutorService> executorServiceProvider;

    private final Provider3<AdapterDiagnostics>
            logRecorderProvider;

    private final Provider3<zzbbq> zzbbqProvider;

    private final Provider3<ListenerBroadcaster3>
            broadcasterProvider;

    @Override
    public final Object get() {
      return new MobileAdsInitializer(
          executorProvider.get(),
          ((ContextSupplier) contextProvider).getContext(),
          ((ContextReferenceProvider) contextReferenceProvider).getContextReference(),
          Checks.checkNotNullProvided(
              ThreadPools.defaultExecutor),
          configProvider.get(),
          executorServiceProvider.get(),
          logRecorderProvider.get(),
          ((AdManagerProvider) zzbbqProvider).getAdManager(),
          ((PlaybackBroadcasterFactory) broadcasterProvider).get());
    }
}
