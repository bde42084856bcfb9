package app.ads.internal;

import ads.client.api.ResponseError;

/**
 * Hands the manager's video controller to the media channel before forwarding each load result.
 */
public final class AdListenerForwarder extends DelegatingAdListener {
   public final AdViewController adLoader;

   public AdListenerForwarder(AdViewController loader) {
      this.adLoader = loader;
   }

   @Override
   public final void onAdFailedToLoad(ResponseError err) {
      // The update runs before super, so anything notified by the delegate already finds the
      // current video controller.
      AdViewController.mediaChannelOf(this.adLoader).setController(this.adLoader.getVideoController());
      super.onAdFailedToLoad(err);
   }

   @Override
   public final void onAdLoaded() {
      AdViewController.mediaChannelOf(this.adLoader).setController(this.adLoader.getVideoController());
      super.onAdLoaded();
   }
}
