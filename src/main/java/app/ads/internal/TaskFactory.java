/*
 * Static helpers that wrap work in a TaskChain bound to a builder and a value. create wraps a
 * future that already exists. The callable and runnable variants first submit work to a
 * ListeningExecutor and wrap the future it returns; createFromCallable uses the builder's
 * executor. Each chain starts with the builder's null future and an empty list.
 */
package app.ads.internal;


import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskFactory {
  public static final <O> TaskChain<O> create(ListenableFuture<O> future, Object value, TaskChainBuilder builder) {
    TaskChain<O> chain = new TaskChain<>(builder, value, null,
            TaskChainBuilder.getNullFuture(), Collections.emptyList(), future, null);
    return chain;
  }

  public static final <O> TaskChain<O> createFromCallable(Callable<O> callable, Object value, TaskChainBuilder builder) {
    return createWithExecutor(callable, TaskChainBuilder.getExecutor(builder), value, builder);
  }

  public static final <O> TaskChain<O> createWithExecutor(Callable<O> callable, ListeningExecutor executor, Object value, TaskChainBuilder builder) {
    TaskChain<O> chain = new TaskChain<>(builder, value, null,
            TaskChainBuilder.getNullFuture(), Collections.emptyList(), executor.submitCallable(callable), null);
    return chain;
  }

  public static final TaskChain createFromRunnable(ThrowingTask task, ListeningExecutor executor, Object value, TaskChainBuilder builder) {
    // CallableTask2 adapts the task to a Callable, so the same submit path is reused.
    return createWithExecutor(new CallableTask2(task), executor, value, builder);
  }
}
