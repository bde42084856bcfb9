/*
 * Produces an already-completed future whose value depends only on whether a FlagHolder was
 * supplied at construction: the shared no-op bundle consumer if it was, null if not.
 */
package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConditionalSignal implements FutureSource<ValueCallback2<Bundle>> {
   /**
    * Only the holder's presence is kept; the holder itself is not stored.
    */
   private final boolean hasAdapter;

   public ConditionalSignal(@Nullable FlagHolder flagHolder) {
      boolean present;
      if(flagHolder != null) {
         present = true;
      } else {
         present = false;
      }

      this.hasAdapter = present;
   }

   @Override
   public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
      ValueCallback2<Bundle> signal;
      if(this.hasAdapter) {
         signal = NoOpBundleConsumer.INSTANCE;
      } else {
         signal = null;
      }

      return Futures.immediateFuture(signal);
   }
}
