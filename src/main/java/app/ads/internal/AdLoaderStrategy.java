package app.ads.internal;

/** Strategy for loading ads. */
public interface AdLoaderStrategy<AdT> {

  /** @return Whether this strategy is able and ready to load ads. */
  boolean canLoad(AdRefPair adRequest, NetworkClient adLoaderOptions);

  /** @return A future of the loaded ad. */
  ListenableFuture<AdT> loadAd(AdRefPair adRequest, NetworkClient adLoaderOptions);
}
