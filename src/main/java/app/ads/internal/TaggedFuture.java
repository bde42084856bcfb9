/*
 * Future wrapper that forwards every ListenableFuture call to the delegate and adds a carried
 * value and a description. Neither extra field affects completion or results, and cancelling the
 * wrapper cancels the delegate itself, which every other holder of that future also sees.
 */
package app.ads.internal;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A ListenableFuture that pairs an arbitrary value with a human-readable description.
 *
 * @param <E> the type of the associated value
 * @param <V> the type of the future result
 */
public final class TaggedFuture<E, V> implements ListenableFuture<V> {
   private final E value;
   private final String description;
   private final ListenableFuture<V> delegate;

   /**
    * In androidx, otherwise = 3 marks package-private as the intended visibility outside tests.
    */
   @VisibleForTesting(otherwise = 3)
   public TaggedFuture(E value, String description, ListenableFuture<V> delegate) {
      this.value = value;
      this.description = description;
      this.delegate = delegate;
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.delegate.addListener(listener, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final V get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      // Produces description@identityHash: a description of "load" gives something like
      // "load@12345".
      String desc = this.description;
      int hash = System.identityHashCode(this);
      // The extra 12 characters cover "@" plus up to 11 digits and sign of an int, such as
      // -2147483648; String.valueOf lets a null description count as "null".
      StringBuilder sb = new StringBuilder(String.valueOf(desc).length() + 12);
      sb.append(desc);
      sb.append("@");
      sb.append(hash);
      return sb.toString();
   }

   @Override
   public final V get(long timeout, TimeUnit unit)
           throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }

   /**
    * Returns the value given at construction; the future's result comes from get.
    */
   public final E getValue() {
      return this.value;
   }

   public final String getDescription() {
      return this.description;
   }
}
