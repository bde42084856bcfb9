package ads.provider;

import app.ads.internal.BannerFormat;

/**
 * The ad-state module of the signals component: holds the ad state and its banner format, which
 * adStateDelegateProvider and adStateProvider hand out.
 */
public final class adStateLoader {
  private final Object adState;
  private final BannerFormat bannerFormat;

  public adStateLoader(Object adState, BannerFormat bannerFormat) {
    this.adState = adState;
    this.bannerFormat = bannerFormat;
  }

  public final Object get() {
    return adState;
  }

  public final BannerFormat getBannerFormat() {
    return bannerFormat;
  }
}
