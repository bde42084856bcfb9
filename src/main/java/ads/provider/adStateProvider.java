package ads.provider;

import app.ads.internal.BannerFormat;
import app.ads.internal.Checks;
import app.ads.internal.Provider2;

/**
 * Provides the {@link BannerFormat} of an {@link adStateLoader}.
 */
public final class adStateProvider implements Provider2 {
  /**
   * The loader is queried again on each get call, and nothing is cached.
   */
  private final adStateLoader delegate;

  public adStateProvider(adStateLoader delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    BannerFormat bannerFormat = delegate.getBannerFormat();
    // Unlike adStateDelegateProvider, this passes the banner format through
    // Checks.checkNotNullProvided before returning it as Object.
    Checks.checkNotNullProvided(bannerFormat);
    return bannerFormat;
  }
}
