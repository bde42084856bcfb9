package app.ads.internal;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import app.api.templates.CustomTemplateAd;

/**
 * Holds the template listeners and creates a single shared CustomTemplateAd on first use.
 */
public final class DelegateHolder {
  @GuardedBy("this") @Nullable private CustomTemplateAd delegate;
  @Nullable private final CustomTemplateAd.AssetClickListener optionalFactory;
  private final CustomTemplateAd.AdReadyListener primaryFactory;

  public DelegateHolder(
      CustomTemplateAd.AdReadyListener primary,
      @Nullable CustomTemplateAd.AssetClickListener secondary) {
    this.primaryFactory = primary;
    this.optionalFactory = secondary;
  }

  public static CustomTemplateAd obtainDelegate(
      DelegateHolder holder, INativeAdDelegate dataSource) {
    return holder.getOrCreateDelegate(dataSource);
  }

  /**
   * Synchronized so that concurrent callers receive the same instance. The first caller's
   * dataSource wins, and later ones are ignored.
   */
  private final synchronized CustomTemplateAd getOrCreateDelegate(
      INativeAdDelegate dataSource) {
    CustomTemplateAd existing = delegate;
    if (existing != null) {
      return existing;
    }
    CustomTemplateAd newItem = new DelegateNativeAd(dataSource);
    delegate = newItem;
    return newItem;
  }

  public final CustomTemplateAdLoadedListener createPrimarySource() {
    return new TemplateAdLoadedRelay(this, null);
  }

  @Nullable public final CustomClickListener createOptionalSource() {
    // With no click listener supplied, no click relay is created.
    if (optionalFactory == null) {
      return null;
    }
    return new TemplateClickRelay(this, null);
  }

  public static CustomTemplateAd.AdReadyListener getPrimaryFactory(DelegateHolder holder) {
    return holder.primaryFactory;
  }

  public static CustomTemplateAd.AssetClickListener getOptionalFactory(DelegateHolder holder) {
    return holder.optionalFactory;
  }
}
