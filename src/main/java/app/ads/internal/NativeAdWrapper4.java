package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import ads.mediation.listener.NativeAdAssets;
import ads.nativead.NativeAd2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapts a NativeAdAssets delegate to NativeAdWrapperBase. Every getter reads the delegate on each
 * call, so nothing is cached here. Codes 2-11 carry the same assets in the same order as
 * UnifiedNativeAdStub's (headline, images, body, icon, call to action, advertiser, star rating,
 * store, price, video controller), so the assets go to the interface's methods by code (body ->
 * getPrice 4, call to action -> getStoreName 6, advertiser -> getCurrency 7, star rating ->
 * getPriceValue 8, store -> getCallToActionText 9, price -> getBody 10). Chosen where no slot is
 * named alike: preferred aspect ratio -> getStarRating (the float slot left), impression-recording
 * override -> hasVideoContent, untrackAllViews -> recordImpression (the one no-argument void),
 * overlay view -> getAdView and AdChoices content -> getIcon (the two ObjectWrapper slots left).
 */
public final class NativeAdWrapper4 extends NativeAdWrapperBase {
  private final NativeAdAssets delegate;

  public NativeAdWrapper4(NativeAdAssets delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Bundle getExtras() {
    return this.delegate.getExtras();
  }

  @Override
  public final String getHeadline() {
    return this.delegate.getHeadline();
  }

  @Override
  public final List getImages() {
    // Builds a new list on every call. If the delegate returns a null image list, the result is an
    // empty list, never null.
    List<NativeAd2.NativeAdImage> images = this.delegate.getImages();
    List arrayList = new ArrayList();
    if (images != null) {
      for (NativeAd2.NativeAdImage image : images) {
        // Each image is copied into a NativeAdImageImpl with its drawable, URI, scale, width and
        // height.
        arrayList.add(new NativeAdImageImpl(image.getDrawable(), image.getUri(), image.getScale(), image.getImageWidth(), image.getImageHeight()));
      }
    }
    return arrayList;
  }

  @Override
  public final String getPrice() {
    return this.delegate.getBody();
  }

  @Override
  public final String getStoreName() {
    return this.delegate.getCallToAction();
  }

  @Override
  public final double getPriceValue() {
    // A null rating is reported as -1.0, so callers must treat negative values as having no
    // rating.
    return this.delegate.getStarRating() != null ? this.delegate.getStarRating().doubleValue() : -1.0d;
  }

  @Override
  public final String getCallToActionText() {
    return this.delegate.getStore();
  }

  @Override
  public final String getBody() {
    return this.delegate.getPrice();
  }

  @Override
  public final String getCurrency() {
    return this.delegate.getAdvertiser();
  }

  @Override
  public final AdImageSource getAdapterInfo() {
    NativeAd2.NativeAdImage icon = this.delegate.getIcon();
    // A missing icon yields null, not an empty image.
    if (icon != null) {
      return new NativeAdImageImpl(icon.getDrawable(), icon.getUri(), icon.getScale(), icon.getImageWidth(), icon.getImageHeight());
    }
    return null;
  }

  @Override
  public final float getStarRating() {
    return this.delegate.getPreferredAspectRatio();
  }

  @Override
  public final void trackView(ObjectWrapper objectWrapper) {
    // The wrapped object must unwrap to a View, or the cast throws ClassCastException.
    this.delegate.trackView((View) ObjectWrapperImpl.unwrap(objectWrapper));
  }

  @Override
  public final void untrackView(ObjectWrapper objectWrapper) {
    this.delegate.untrackView((View) ObjectWrapperImpl.unwrap(objectWrapper));
  }

  @Override
  public final boolean hasVideoContent() {
    return this.delegate.isOverrideImpressionRecording();
  }

  @Override
  public final boolean overridesClicks() {
    return this.delegate.isOverrideClickHandling();
  }

  @Override
  public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
    // The first object must unwrap to a View and the other two to HashMaps. Any other type throws
    // ClassCastException.
    this.delegate.trackViews((View) ObjectWrapperImpl.unwrap(objectWrapper), (HashMap) ObjectWrapperImpl.unwrap(objectWrapper2), (HashMap) ObjectWrapperImpl.unwrap(objectWrapper3));
  }

  @Override
  public final float getMediaAspectRatio() {
    return this.delegate.getMediaContentAspectRatio();
  }

  @Override
  public final float getDuration() {
    return this.delegate.getDuration();
  }

  @Override
  public final void recordImpression() {
    this.delegate.untrackAllViews();
  }

  @Override
  public final ObjectWrapper getMediaView() {
    View mediaView = this.delegate.getMediaView();
    // A null view is returned as null, not as a wrapper around null.
    return mediaView == null ? null : ObjectWrapperImpl.wrap(mediaView);
  }

  @Override
  public final ObjectWrapper getAdView() {
    View overlayView = this.delegate.getOverlayView();
    return overlayView == null ? null : ObjectWrapperImpl.wrap(overlayView);
  }

  @Override
  public final VideoController getVideoController() {
    // Without a video controller on the assets this returns null.
    return this.delegate.getVideoController() != null ? this.delegate.getVideoController().getController() : null;
  }

  @Override
  public final ObjectWrapper getIcon() {
    Object adChoicesContent = this.delegate.getAdChoicesContent();
    return adChoicesContent != null ? ObjectWrapperImpl.wrap(adChoicesContent) : null;
  }

  @Override
  public final IAttributionInfo getImageInfo() {
    // Always null, because this wrapper exposes no attribution info.
    return null;
  }
}
