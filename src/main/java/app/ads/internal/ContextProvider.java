package app.ads.internal;

public final class ContextProvider implements Provider2 {
  private final RequestConfig provider;

  public static AdLoaderParams provideAdCoreFrom(RequestConfig provider0) {
    AdLoaderParams adCore = provider0.getFetcher();
    Checks.checkNotNullProvided(adCore);
    return adCore;
  }

  @Override
  public final Object get() {
    AdLoaderParams adCore = this.provider.getFetcher();
    Checks.checkNotNullProvided(adCore);
    return adCore;
  }

  public final AdLoaderParams getAdCore() {
    AdLoaderParams adCore = this.provider.getFetcher();
    Checks.checkNotNullProvided(adCore);
    return adCore;
  }

  public ContextProvider(RequestConfig provider0) {
    this.provider = provider0;
  }
}
