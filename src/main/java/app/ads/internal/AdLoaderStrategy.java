package app.ads.internal;

/** Strategy for loading ads. */
public interface AdLoaderStrategy<AdT> {

  /** @return Whether this strategy is able and ready to load ads. */
  boolean canLoad(ConfigPair adRequest, LoadConfig adLoaderOptions);

  /** @return A future of the loaded ad. */
  ListenableFuture<AdT> loadAd(ConfigPair adRequest, LoadConfig adLoaderOptions);
}
