/*
 * Supplies the AdAdapter held by a RequestConfig, fetched anew from getFetcher on every call. The
 * static method, get and getAdCore take the same steps, each passing the adapter through
 * Checks.checkNotNullProvided before returning it.
 */
package app.ads.internal;

public final class ContextProvider implements Provider2 {
  private final RequestConfig provider;

  public static AdAdapter provideAdCoreFrom(RequestConfig provider0) {
    AdAdapter adCore = provider0.getFetcher();
    Checks.checkNotNullProvided(adCore);
    return adCore;
  }

  @Override
  public final Object get() {
    AdAdapter adCore = this.provider.getFetcher();
    Checks.checkNotNullProvided(adCore);
    return adCore;
  }

  public final AdAdapter getAdCore() {
    AdAdapter adCore = this.provider.getFetcher();
    Checks.checkNotNullProvided(adCore);
    return adCore;
  }

  public ContextProvider(RequestConfig provider0) {
    this.provider = provider0;
  }
}
