/*
 * Holds the state of one rendered ad on top of the AdRequestContext it extends: its view, an
 * optional web view controller, an ad size, a position, two flags and a tick recorder. Most
 * accessors return constructor values. isReady, setRequestListener and isClickable forward to the
 * controller, and recordTick forwards to the tracker. getAdInfo combines the inherited adConfig
 * sizes with the size given here. The pending presentation callback is the only field that can
 * change after construction.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

public final class NativeAdViewState extends AdRequestContext {
   private final View view;
   /**
    * May be null; start skips its call to the controller when it is.
    */
   @Nullable
   private final AdWebView2 controller;
   private final AdSizeRequest adConfig2;
   private final int position;
   private final boolean clickable;
   private final boolean visible;
   private final TickRecorder tracker;
   @Nullable
   private AppOpenPresentationCallbackProxy pendingCallback;

   public NativeAdViewState(AdRequestComponents scionComponent, View view, @Nullable AdWebView2 controller, AdSizeRequest adConfig2, int position, boolean clickable, boolean visible, TickRecorder tracker) {
      super(scionComponent);
      this.view = view;
      this.controller = controller;
      this.adConfig2 = adConfig2;
      this.position = position;
      this.clickable = clickable;
      this.visible = visible;
      this.tracker = tracker;
   }

   public final AdSizeRequest getAdInfo() {
      // Hands AdSizes.getFirst both the inherited size list and this state's own size.
      return AdSizes.getFirst(this.adConfig.adSizes, this.adConfig2);
   }

   public final boolean isReady() {
      return this.controller.isLoaded();
   }

   public final void setRequestListener(RequestListener listener) {
      this.controller.setRequestListener(listener);
   }

   /** Left-aligned unless the controller is loaded (AdViewReadyListener pins the overlay right then). */
   public final boolean isLeftAligned() {
      return !isReady();
   }

   public final boolean isClickable() {
      return this.controller.isClickable();
   }

   /**
    * Passes the time and event type unchanged to the tracker given at construction.
    */
   public final void recordTick(long lastTime, int eventType) {
      this.tracker.recordTick(lastTime, eventType);
   }

   public final int getPosition() {
      return this.position;
   }

   public final View getView() {
      return this.view;
   }

   /** Chosen: the banner starts its new ad last (AdViewReadyListener); its web view is told it is shown. */
   public final void start() {
      if (this.controller != null) {
         this.controller.onAdShown();
      }
   }

   public final boolean isLoaded() {
      return this.clickable;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   /**
    * Replaces any earlier callback; getPendingCallback returns null until this has been called.
    */
   public final void setPendingCallback(AppOpenPresentationCallbackProxy listener) {
      this.pendingCallback = listener;
   }

   @Nullable
   public final AppOpenPresentationCallbackProxy getPendingCallback() {
      return this.pendingCallback;
   }
}
