package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Factory that assembles a {@link BannerAdManager} from its injected
 * dependencies.
 */
public final class AdLoaderFactory implements Provider2 {
  private final Provider3<Context> contextProvider;
  private final Provider3<String> adUnitIdProvider;
  private final Provider3<AdRequestLoader> configSourceProvider;
  private final Provider3<RequestHelper> stateProvider;
  private final Provider3<zzbbq> zzbbqProvider;
  private final Provider3<AdsComponent> loaderProvider;

  /**
   * The constructor takes loaderProvider first, unlike the field order. Callers must pass
   * arguments in this order.
   */
  public AdLoaderFactory(
      Provider3<AdsComponent> loaderProvider,
      Provider3<Context> contextProvider,
      Provider3<String> adUnitIdProvider,
      Provider3<AdRequestLoader> configSourceProvider,
      Provider3<RequestHelper> stateProvider,
      Provider3<zzbbq> zzbbqProvider
  ) {
    this.loaderProvider = loaderProvider;
    this.contextProvider = contextProvider;
    this.adUnitIdProvider = adUnitIdProvider;
    this.configSourceProvider = configSourceProvider;
    this.stateProvider = stateProvider;
    this.zzbbqProvider = zzbbqProvider;
  }

  @Override
  public final Object get() {
    // Five providers are queried on every call. zzbbqProvider is cast to AdManagerProvider instead of
    // calling get(), so any other Provider3 there throws ClassCastException.
    return new BannerAdManager(
        this.loaderProvider.get(),
        this.contextProvider.get(),
        this.adUnitIdProvider.get(),
        this.configSourceProvider.get(),
        this.stateProvider.get(),
        ((AdManagerProvider) this.zzbbqProvider).getAdManager()
    );
  }
}
