/*
 * Forwards five ad callbacks to a delegate AdListener that can be replaced at any time. Every
 * callback and setDelegate take the same private lock. When no delegate is set, events are
 * dropped.
 */
package app.ads.internal;

import ads.client.api.AdListener;
import ads.client.api.ResponseError;

public class DelegatingAdListener extends AdListener {
   /**
    * A private lock object keeps outside code from synchronizing on the same monitor.
    */
   private final Object lock = new Object();
   private AdListener delegate;

   public final void onAdClosed() {
      // The lock is held for the whole callback, so setDelegate waits until an in-flight call
      // returns; a delegate that calls setDelegate on the same thread does not block, because Java
      // monitors are reentrant.
      synchronized(this.lock) {
         AdListener delegate = this.delegate;
         if(delegate != null) {
            delegate.onAdClosed();
         }

      }
   }

   /**
    * Unlike the other callbacks, this method and onAdLoaded are not final, so subclasses may
    * override them.
    */
   public void onAdFailedToLoad(ResponseError error) {
      synchronized(this.lock) {
         AdListener delegate = this.delegate;
         if(delegate != null) {
            delegate.onAdFailedToLoad(error);
         }

      }
   }

   public final void onAdImpression() {
      synchronized(this.lock) {
         AdListener delegate = this.delegate;
         if(delegate != null) {
            delegate.onAdImpression();
         }

      }
   }

   public void onAdLoaded() {
      synchronized(this.lock) {
         AdListener delegate = this.delegate;
         if(delegate != null) {
            delegate.onAdLoaded();
         }

      }
   }

   public final void onAdOpened() {
      synchronized(this.lock) {
         AdListener delegate = this.delegate;
         if(delegate != null) {
            delegate.onAdOpened();
         }

      }
   }

   /**
    * Passing null stops forwarding, and every later event is dropped.
    */
   public final void setDelegate(AdListener listener) {
      synchronized(this.lock) {
         this.delegate = listener;
      }
   }
}
