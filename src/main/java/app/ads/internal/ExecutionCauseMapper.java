package app.ads.internal;

import java.util.concurrent.ExecutionException;

/** An async function that returns futures that fail with the cause of an exception. */
public final class ExecutionCauseMapper implements AsyncFunction {
  public static final AsyncFunction INSTANCE =
      new ExecutionCauseMapper();

  private ExecutionCauseMapper() {}

  /**
   * The argument must be an ExecutionException, otherwise this throws ClassCastException. The
   * returned future fails with its cause, one level unwrapped.
   */
  @Override
  public final ListenableFuture apply(Object e) {
    return Futures.immediateFailedFuture(((ExecutionException) e).getCause());
  }
}
