/*
 * Forwards view-observer callbacks to a replaceable delegate, using this object's monitor as the
 * GuardedBy annotation declares. With no delegate set, the callbacks do nothing.
 */
package app.ads.internal;

import android.view.View;

import ads.client.api.loader.ViewObserver;

import javax.annotation.concurrent.GuardedBy;

public final class ForwardingNativeListener implements ViewObserver {
   @GuardedBy("this")
   private ViewObserver delegate;

   public final synchronized void onClosed() {
      ViewObserver observer = this.delegate;
      if(observer != null) {
         observer.onClosed();
      }

   }

   public final synchronized void onShown() {
      ViewObserver observer = this.delegate;
      if(observer != null) {
         observer.onShown();
      }

   }

   public final synchronized void onViewReady(View view) {
      ViewObserver observer = this.delegate;
      if(observer != null) {
         observer.onViewReady(view);
      }

   }

   /**
    * This method uses the same monitor as the callbacks, so a swap cannot happen while a callback
    * is running; passing null turns forwarding off.
    */
   public final synchronized void setDelegate(ViewObserver observer) {
      this.delegate = observer;
   }
}
