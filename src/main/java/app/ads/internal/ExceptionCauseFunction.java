package app.ads.internal;

import java.util.concurrent.ExecutionException;

/**
 * An {@link AsyncFunction} implementation that returns a failed future holding the cause of the
 * given {@link ExecutionException}.
 *
 * @see AsyncFunction
 */
public final class ExceptionCauseFunction implements AsyncFunction<ExecutionException, Object> {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final AsyncFunction<ExecutionException, Object> INSTANCE =
      new ExceptionCauseFunction();

  private ExceptionCauseFunction() {}

  @Override
  public final ListenableFuture<Object> apply(ExecutionException exception) {
    // Unwraps one level: the returned future fails with the cause, not the ExecutionException
    // itself.
    return Futures.immediateFailedFuture(exception.getCause());
  }
}
