/*
 * Creates a single DelegateNativeAd lazily under the holder's lock, and builds relay objects that
 * receive the holder. The static accessors expose the stored listeners to code that holds only the
 * holder.
 */
package app.ads.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import app.ads.nativead.NativeAd2;

/**
 * Holds the template listeners and creates a single shared NativeAd2 on first use.
 */
public final class DelegateHolder {
  @GuardedBy("this") @Nullable private NativeAd2 delegate;
  @Nullable private final NativeAd2.AssetClickListener optionalFactory;
  private final NativeAd2.AdReadyListener primaryFactory;

  public DelegateHolder(
      NativeAd2.AdReadyListener primary,
      @Nullable NativeAd2.AssetClickListener secondary) {
    this.primaryFactory = primary;
    this.optionalFactory = secondary;
  }

  public static NativeAd2 obtainDelegate(
      DelegateHolder holder, INativeAdDelegate dataSource) {
    return holder.getOrCreateDelegate(dataSource);
  }

  /**
   * synchronized makes the check and the store one step, so concurrent first calls share one
   * instance. Later calls ignore dataSource and return that first instance.
   */
  private final synchronized NativeAd2 getOrCreateDelegate(
      INativeAdDelegate dataSource) {
    NativeAd2 existing = delegate;
    if (existing != null) {
      return existing;
    }
    NativeAd2 newItem = new DelegateNativeAd(dataSource);
    delegate = newItem;
    return newItem;
  }

  public final CustomTemplateAdLoadedListener createPrimarySource() {
    return new TemplateAdLoadedRelay(this, null);
  }

  /**
   * Returns null when no click listener was supplied, so callers must handle a missing click
   * source.
   */
  @Nullable public final CustomClickListener createOptionalSource() {
    if (optionalFactory == null) {
      return null;
    }
    return new TemplateClickRelay(this, null);
  }

  public static NativeAd2.AdReadyListener getPrimaryFactory(DelegateHolder holder) {
    return holder.primaryFactory;
  }

  public static NativeAd2.AssetClickListener getOptionalFactory(DelegateHolder holder) {
    return holder.optionalFactory;
  }
}
