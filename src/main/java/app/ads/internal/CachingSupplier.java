/*
 * Wraps another FutureSource so that its future is reused until a time-to-live, measured with the
 * given Clock, runs out. The current entry sits in an AtomicReference, and an absent or expired
 * entry triggers a fresh delegate call whose future replaces it.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.atomic.AtomicReference;

public final class CachingSupplier<S extends ValueCallback2> implements FutureSource<S> {
   private final AtomicReference<ExpiringValue<S>> cache;
   private final Clock ticker;
   private final FutureSource<S> delegate;
   private final long ttlMillis;

   public CachingSupplier(FutureSource<S> delegate, long ttlMillis, Clock ticker) {
      this.cache = new AtomicReference();
      this.ticker = ticker;
      this.delegate = delegate;
      this.ttlMillis = ttlMillis;
   }

   @Override
   public final ListenableFuture<S> getResultFuture() {
      ExpiringValue cached = (ExpiringValue)this.cache.get();
      // A null entry means no future has been requested yet.
      if(cached == null || cached.isExpired()) {
         cached = new ExpiringValue(this.delegate.getResultFuture(), this.ttlMillis, this.ticker);
         this.cache.set(cached);
      }

      return cached.value;
   }
}
