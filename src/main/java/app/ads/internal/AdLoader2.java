package app.ads.internal;

import androidx.annotation.Nullable;

/**
 * Ad loader for specified ad type.
 */
public interface AdLoader2<AdT> {

  /**
   * Returns the {@link AdLoaderStrategy} to use, or null.
   */
  @Nullable
  AdLoaderStrategy<AdT> getLoader(int app, String productId);
}
