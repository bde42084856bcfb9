/*
 * Runs a task on a given executor and reports its outcome into a CallableFuture. dispatch submits
 * the task, and afterDone sends failures or cancellation to the future and successful values to
 * the subclass's onResult. isDone reflects the future's state.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorBackedFuture<T> extends InterruptibleTask<T> {
  private final Executor executor;
  public final CallableFuture future;

  public abstract void onResult(T result);

  @Override
  public final boolean isDone() { return future.isDone(); }

  @Override
  public final void afterDone(T value, Throwable error) {
    // The future's task reference is cleared before any outcome is published.
    CallableFuture.clearTask(future, null);
    if (error != null) {
      // An ExecutionException is unwrapped so that the future carries the underlying cause.
      if (error instanceof ExecutionException) {
        future.setException(error.getCause());
      } else if (error instanceof CancellationException) {
        future.cancel(false);
      } else {
        future.setException(error);
      }
    } else {
      onResult(value);
    }
  }

  public final void dispatch() {
    try {
      executor.execute(this);
    } catch (RejectedExecutionException e) {
      future.setException(e);
    }
  }

  public ExecutorBackedFuture(CallableFuture future, Executor executor) {
    this.future = future;
    this.executor = Objects.requireNonNull(executor);
  }
}
