/*
 * Extends ListenableFuture without adding members, giving a separate type for the same contract.
 */
package app.ads.internal;

public interface ValueFuture<V> extends ListenableFuture<V> {
}
