package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * What Futures.whenAllComplete / whenAllSucceed return: call runs the callable on executor once
 * every input is done (whenAllSucceed: fails instead when an input fails).
 */
public final class CombinedFuture<V> {
  private final boolean allMustSucceed;
  private final ImmutableList<ListenableFuture<? extends V>> futures;

  public CombinedFuture(boolean allMustSucceed, ImmutableList<ListenableFuture<? extends V>> futures, ConstructorMarker marker) {
    this.allMustSucceed = allMustSucceed;
    this.futures = futures;
  }

  public final <C> ListenableFuture<C> call(Callable<C> callable, Executor executor) {
    return new CallableFuture<>(futures, allMustSucceed, executor, callable);
  }
}
