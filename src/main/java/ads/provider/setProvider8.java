package ads.provider;

import app.ads.internal.AdManagerProvider;
import app.ads.internal.AdsComponent;
import app.ads.internal.AuthProvider;
import app.ads.internal.ContextSupplier;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.NativeJavascriptEngine;
import app.ads.internal.ObjectPool;
import app.ads.internal.Checks;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ThreadPools;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A factory for {@link SignalGeneratorService}.
 */
public final class setProvider8 implements Provider2 {
  /**
   * The providers are stored rather than their values, so each get call resolves every dependency
   * again.
   */
  private final Provider3<AdsComponent> adsComponentProvider;

  private final Provider3<Context> contextProvider;

  private final Provider3<AuthProvider> authProvider;

  private final Provider3<zzbbq> zzbbqProvider;

  /**
   * The whole pool is handed to the service, not a single engine taken from it.
   */
  private final Provider3<ObjectPool<NativeJavascriptEngine>> enginePoolProvider;

  private final Provider3<ListeningExecutor> listeningExecutorProvider;

  private final Provider3<ScheduledExecutorService> executorProvider;

  /**
   * Arguments are stored as given, with no null checks, so a null one fails only when get
   * dereferences it.
   */
  public setProvider8(
      Provider3<AdsComponent> adsComponentProvider,
      Provider3<Context> contextProvider,
      Provider3<AuthProvider> authProvider,
      Provider3<zzbbq> zzbbqProvider,
      Provider3<ObjectPool<NativeJavascriptEngine>> enginePoolProvider,
      Provider3<ListeningExecutor> listeningExecutorProvider,
      Provider3<ScheduledExecutorService> executorProvider) {
    this.adsComponentProvider = adsComponentProvider;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.zzbbqProvider = zzbbqProvider;
    this.enginePoolProvider = enginePoolProvider;
    this.listeningExecutorProvider = listeningExecutorProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are fetched in the same order in which they are passed to the
    // SignalGeneratorService constructor below.
    AdsComponent adsComponent = adsComponentProvider.get();
    // The context and ad-manager providers are cast to narrower interfaces and read through those
    // methods instead of get, so a provider that does not implement them throws
    // ClassCastException.
    Context context = ((ContextSupplier) contextProvider).getContext();
    AuthProvider auth = authProvider.get();
    zzbbq parcel = ((AdManagerProvider) zzbbqProvider).getAdManager();
    ObjectPool<NativeJavascriptEngine> enginePool = enginePoolProvider.get();
    // The listening executor is taken from the shared pool, not from its provider.
    ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
    // The shared executor goes through Checks.checkNotNullProvided, the same call adStateProvider
    // applies to its banner format, before the service is built.
    Checks.checkNotNullProvided(listeningExecutor);
    ScheduledExecutorService executor = executorProvider.get();
    // Builds a new service on every call, since this factory keeps no instance between calls.
    return new SignalGeneratorService(adsComponent, context, auth, parcel, enginePool, listeningExecutor, executor);
  }
}
