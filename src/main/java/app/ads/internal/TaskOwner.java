package app.ads.internal;

import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future computed from several input futures. init() listens on each input; each done input's
 * value goes to setValueAt (when allMustSucceed, the first failure fails this future at once), and
 * combine() runs once every input is done. releaseList(1) is called when this future is done,
 * releaseList(2) once all inputs were processed.
 */
public abstract class TaskOwner<I, O> extends ExceptionTrackingState<O> {
  public static final int OUTPUT_FUTURE_DONE = 1;
  public static final int ALL_INPUT_FUTURES_PROCESSED = 2;

  @NullableDecl
  private ImmutableCollection<? extends ListenableFuture<? extends I>> futures;
  private final boolean allMustSucceed;
  private final boolean collectsValues;

  public TaskOwner(ImmutableCollection<? extends ListenableFuture<? extends I>> futures, boolean allMustSucceed, boolean collectsValues) {
    super(futures.size());
    this.futures = futures;
    this.allMustSucceed = allMustSucceed;
    this.collectsValues = collectsValues;
  }

  public abstract void setValueAt(int index, @NullableDecl I value);

  public abstract void combine();

  public void releaseList(int reason) {
    futures = null;
  }

  public final void init() {
    ImmutableCollection<? extends ListenableFuture<? extends I>> inputs = futures;
    if (inputs.isEmpty()) {
      combine();
      return;
    }
    if (allMustSucceed) {
      int index = 0;
      for (ListenableFuture<? extends I> future : inputs) {
        future.addListener(new FutureTaskRunnable(this, future, index++), ListeningExecutors.directExecutor());
      }
    } else {
      ImmutableCollection<? extends ListenableFuture<? extends I>> toCollect = collectsValues ? inputs : null;
      for (ListenableFuture<? extends I> future : inputs) {
        future.addListener(new TaskRunnable(this, toCollect), ListeningExecutors.directExecutor());
      }
    }
  }

  @Override
  protected final void afterDone() {
    ImmutableCollection<? extends ListenableFuture<? extends I>> inputs = futures;
    releaseList(OUTPUT_FUTURE_DONE);
    if (isCancelled() & inputs != null) {
      boolean interrupted = wasInterrupted();
      for (ListenableFuture<? extends I> future : inputs) {
        future.cancel(interrupted);
      }
    }
  }

  @Override
  protected final String pendingToString() {
    ImmutableCollection<? extends ListenableFuture<? extends I>> inputs = futures;
    return inputs != null ? "futures=" + inputs : super.pendingToString();
  }

  @Override
  public final void addInitialException(Set<Throwable> seen) {
    if (!isCancelled() && isDone()) {
      try {
        get();
      } catch (ExecutionException e) {
        addCausalChain(seen, e.getCause());
      } catch (Exception e) {
        // cancelled or interrupted: no failure of its own
      }
    }
  }

  /** Adds throwable and its causes; false if throwable was already seen. */
  private static boolean addCausalChain(Set<Throwable> seen, Throwable throwable) {
    for (; throwable != null; throwable = throwable.getCause()) {
      if (!seen.add(throwable)) {
        return false;
      }
    }
    return true;
  }

  private void handleException(Throwable throwable) {
    Checks.checkNotNull(throwable);
    if (allMustSucceed && !setException(throwable)
        && addCausalChain(getOrInitSeenExceptions(), throwable)) {
      Logger3.error("Input Future failed with an exception that could not be reported", throwable);
      return;
    }
    if (throwable instanceof Error) {
      Logger3.error("Input Future failed with Error", throwable);
    }
  }

  /** Runs by each input's listener (TaskRunnable) when the values are collected at the end. */
  public static void handleTask(TaskOwner owner, @NullableDecl ImmutableCollection toCollect) {
    decrementAndMaybeComplete(owner, toCollect);
  }

  public static void setFutures(TaskOwner owner, @NullableDecl ImmutableCollection futures) {
    owner.futures = futures;
  }

  public static void collectValue(TaskOwner owner, int index, Future future) {
    try {
      owner.setValueAt(index, Futures.getDone(future));
    } catch (ExecutionException e) {
      owner.handleException(e.getCause());
    } catch (Throwable t) {
      owner.handleException(t);
    }
  }

  public static void decrementAndMaybeComplete(TaskOwner owner, @NullableDecl ImmutableCollection toCollect) {
    int remaining = owner.decrementRemainingAndGet();
    if (remaining < 0) {
      throw new IllegalStateException("Less than 0 remaining futures");
    }
    if (remaining == 0) {
      if (toCollect != null) {
        int index = 0;
        for (Object future : toCollect) {
          if (!((Future) future).isCancelled()) {
            collectValue(owner, index, (Future) future);
          }
          index++;
        }
      }
      owner.clearSeenExceptions();
      owner.combine();
      owner.releaseList(ALL_INPUT_FUTURES_PROCESSED);
    }
  }
}
