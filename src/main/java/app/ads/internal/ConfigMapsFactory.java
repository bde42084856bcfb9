package app.ads.internal;

import java.util.Map;

public final class ConfigMapsFactory implements Provider2 {
  private final Provider3<Map<String, AdLoaderStrategy<TaskResultList>>> providersSource;
  private final Provider3<Map<String, AdLoaderStrategy<NativeAdImpl>>> bannerSource;
  private final Provider3<Map<String, FutureListSource<NativeAdImpl>>> rewardSource;
  private final Provider3<AdLoader2<AdViewContainer>> fallbackSource;
  private final Provider3<ServiceConfig> configSource;

  @Override
  public Object get() {
    // Builds a new AdProviderSelector on every call. The three maps and the config are resolved
    // now through casts to MapProducer (the config through get()), so other map providers throw
    // ClassCastException. fallbackSource is passed on as the provider itself, unresolved.
    return new AdProviderSelector(
        ((MapProducer) providersSource).resolveMap(),
        ((MapProducer) bannerSource).resolveMap(),
        ((MapProducer) rewardSource).resolveMap(),
        fallbackSource,
        configSource.get());
  }

  public ConfigMapsFactory(
      Provider3<Map<String, AdLoaderStrategy<TaskResultList>>> providersSource,
      Provider3<Map<String, AdLoaderStrategy<NativeAdImpl>>> bannerSource,
      Provider3<Map<String, FutureListSource<NativeAdImpl>>> rewardSource,
      Provider3<AdLoader2<AdViewContainer>> fallbackSource,
      Provider3<ServiceConfig> configSource) {
    this.providersSource = providersSource;
    this.bannerSource = bannerSource;
    this.rewardSource = rewardSource;
    this.fallbackSource = fallbackSource;
    this.configSource = configSource;
  }
}
