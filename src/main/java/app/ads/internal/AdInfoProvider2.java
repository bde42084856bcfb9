package app.ads.internal;

public final class AdInfoProvider2 implements
    Provider2<AdInfo> {
  private final Provider3<NativeAdDelegateImpl> mapperProvider;

  @Override
  public AdInfo get() {
    // Each get() builds a new AdInfo. The provider must be a NativeAdMapperFactory, or the cast
    // fails.
    return new AdInfo(
        ((NativeAdMapperFactory) mapperProvider).provideMapper());
  }

  public AdInfoProvider2(Provider3<NativeAdDelegateImpl> mapper) {
    this.mapperProvider = mapper;
  }
}
