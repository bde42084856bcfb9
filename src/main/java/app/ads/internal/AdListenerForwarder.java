package app.ads.internal;

import ads.client.api.ResponseError;

/**
 * Refreshes the media channel's response info before forwarding each load result.
 */
public final class AdListenerForwarder extends DelegatingAdListener {
   public final AdViewController adLoader;

   public AdListenerForwarder(AdViewController loader) {
      this.adLoader = loader;
   }

   @Override
   public final void onAdFailedToLoad(ResponseError err) {
      // The update runs before super, so anything notified by the delegate already finds the
      // current response info.
      AdViewController.mediaChannelOf(this.adLoader).updateResponseInfo(this.adLoader.getResponseInfo());
      super.onAdFailedToLoad(err);
   }

   @Override
   public final void onAdLoaded() {
      AdViewController.mediaChannelOf(this.adLoader).updateResponseInfo(this.adLoader.getResponseInfo());
      super.onAdLoaded();
   }
}
