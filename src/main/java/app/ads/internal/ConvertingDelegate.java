package app.ads.internal;

import app.util.core.Marked;

/**
 * A {@link AdLoaderStrategy} with an applied {@link Transformer} as a converter.
 *
 * @param <T> The type to convert {@link AdLoaderStrategy} to.
 * @param <U> The type {@link AdLoaderStrategy} is currently.
 */
public final class ConvertingDelegate<T, U> implements AdLoaderStrategy<T> {

  @Marked public final AdLoaderStrategy<U> delegate;
  private final Transformer<U, T> converter;

  public ConvertingDelegate(AdLoaderStrategy<U> delegate, Transformer<U, T> converter) {
    this.delegate = delegate;
    this.converter = converter;
  }

  @Override
  public ListenableFuture<T> loadAd(AdRefPair param, NetworkClient builder) {
    // The delegate's result is converted through the mapper on the default executor. canLoad below
    // passes straight through without conversion.
    return Futures.transform(delegate.loadAd(param, builder), converter, ThreadPools.defaultExecutor);
  }

  @Override
  public boolean canLoad(AdRefPair param, NetworkClient builder) {
    return delegate.canLoad(param, builder);
  }
}
