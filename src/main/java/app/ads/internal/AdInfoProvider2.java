package app.ads.internal;

public final class AdInfoProvider2 implements
    Provider2<DelegateMediaContent> {
  private final Provider3<NativeAdDelegateImpl> mapperProvider;

  @Override
  public DelegateMediaContent get() {
    // Each get() builds a new DelegateMediaContent. The provider must be a ValueSupplier, or the cast
    // fails.
    // Chosen: the media content; this is MediaContentProvider's cast twin.
    return new DelegateMediaContent(
        ((ValueSupplier) mapperProvider).getValue());
  }

  public AdInfoProvider2(Provider3<NativeAdDelegateImpl> mapper) {
    this.mapperProvider = mapper;
  }
}
