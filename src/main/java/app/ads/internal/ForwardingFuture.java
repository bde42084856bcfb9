/*
 * A Future that forwards each standard Future method to the object that subclasses return from
 * delegate().
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingFuture<V> extends DescribedValue implements Future<V> {
   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate().cancel(mayInterruptIfRunning);
   }

   @Override
   public final V get() throws InterruptedException, ExecutionException {
      return this.delegate().get();
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate().isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate().isDone();
   }

   @Override
   public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate().get(timeout, unit);
   }

   @Override
   public Object computeValue() {
      // Calling computeValue always throws a NullPointerException, because it throws null.
      throw null;
   }

   /**
    * Every forwarding method calls this, so it must return a non-null future.
    */
   public abstract Future<? extends V> delegate();
}
