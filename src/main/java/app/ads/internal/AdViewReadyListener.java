/*
 * Handles a banner load result. On success it swaps the new view into the owner's container, may
 * add an overlay, sizes the container, dispatches a ResponseBridge and then starts the view. On
 * error it only clears the owner's loaded ad.
 */
package app.ads.internal;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.zzr;

import ads.client.api.loader.ServiceLocator;

public final class AdViewReadyListener implements AdLoadCallback3 {

  public final BannerAdManager owner;

  public AdViewReadyListener(BannerAdManager m) {
    owner = m;
  }

  @Override
  public void onError() {
    owner.loadedAd = null;
  }

  @Override
  public void onSuccess(Object result) {
    NativeAdViewState v = (NativeAdViewState) result;
    // The previous ad's callback is cleared before the field is overwritten, so the replaced ad is
    // detached before its view is removed below.
    if (owner.loadedAd != null) {
      owner.loadedAd.clearCallback();
    }
    owner.loadedAd = v;
    // Clearing first leaves the container holding only the new ad view plus, at most, its overlay.
    BannerAdManager.getAdContainer(owner).removeAllViews();
    BannerAdManager.getAdContainer(owner)
             .addView(v.getView(), ServiceLocator.getPlatformSupport().createLayoutParams());
    // The overlay is shown for clickable ads or below the configured version threshold.
    if (v.isClickable() || BannerAdManager.getVersionInfo(owner).Oooooo < ConfigManager.getInstance()
                               .get(SignalKeyConstants.overlayVersionThreshold).intValue()) {
      zzr adOverlay = BannerAdManager.createOverlay(owner, v);
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams(-2, -2);
      layoutParams.addRule(10);
      // The second alignment rule depends on isReady(), which places the overlay on one side or
      // the other.
      layoutParams.addRule(v.isReady() ? 11 : 9);
      adOverlay.OooO00o(v.isLoaded() && !v.isVisible());
      BannerAdManager.getAdContainer(owner).addView(adOverlay, layoutParams);
    }
    // The listener, the container's minimum size and the dispatched bridge are all set before
    // start() is called at the end.
    v.setRequestListener(owner);
    BannerAdManager.getAdContainer(owner).setMinimumHeight(BannerAdManager.adSizeOf(owner).Oooooo);
    BannerAdManager.getAdContainer(owner).setMinimumWidth(BannerAdManager.adSizeOf(owner).o0OoOo0);
    BannerAdManager.getRequestHelper(owner).dispatch(
        new ResponseBridge(v, owner));
    v.start();
  }
}
