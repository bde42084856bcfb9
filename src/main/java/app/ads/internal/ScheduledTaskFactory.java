/*
 * Builds task chains whose work runs only after every dependency future has succeeded. submit
 * combines the dependencies once, then derives two futures from that combination: a no-op one on
 * the UI executor and one that runs the callable on the builder's executor. Both futures are
 * passed into the new TaskChain, together with the builder, tag and dependency list.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Constructs new scheduled tasks.
 */
public final class ScheduledTaskFactory {
  public final TaskChainBuilder executor;
  private final Object tag;
  private final List<ListenableFuture<?>> dependencies;

  public ScheduledTaskFactory(
      TaskChainBuilder executor, Object tag, List<ListenableFuture<?>> dependencies, ConstructorMarker scheduler) {
    this.executor = executor;
    this.tag = tag;
    this.dependencies = dependencies;
  }

  /**
   * @param callable the {@link Callable} to run once all dependencies have succeeded.
   */
  public final <O> TaskChain<O> submit(Callable<O> callable) {
      CombinedFuture cb =
            Futures.whenAllSucceed(dependencies);
        ListenableFuture looper =
                cb.call(NullCallable.NO_OP, ThreadPools.uiExecutor);
        return new TaskChain<>(
                executor,
                tag,
                null,
                looper,
                dependencies,
                cb.call(callable, TaskChainBuilder.getExecutor(executor)),
                null);
  }
}
