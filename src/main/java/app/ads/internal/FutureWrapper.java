/*
 * of returns its argument as is when it is already a FutureWrapper, and otherwise wraps it in a
 * ForwardingListenableFuture, so futures are never wrapped twice.
 */
package app.ads.internal;

public class FutureWrapper<V> extends TypedFuture<V> {
  public static <V> FutureWrapper<V> of(ListenableFuture<V> future) {
    return (future instanceof FutureWrapper) ?
      (FutureWrapper<V>)future : new
      ForwardingListenableFuture<V>(future);
  }
}
