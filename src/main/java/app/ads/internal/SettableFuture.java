package app.ads.internal;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.client.api.loader.ServiceLocator;

/**
 * A future whose value or failure can be set once; further attempts are reported.
 *
 * @param <V> Type of the value to set into the future.
 */
@ParametersAreNonnullByDefault
public class SettableFuture<V> implements ListenableFuture<V> {
  private final SettableFuture2<V> future = SettableFuture2.create();

  /**
   * Returns set unchanged. A false result means the underlying future refused the value; it is
   * reported, not thrown.
   */
  private static final boolean checkResult(boolean set) {
    if (!set) {
      ServiceLocator.getDateFormatter()
          .reportException(new IllegalStateException("Provided SettableFuture with multiple values."),
              "SettableFuture");
    }
    return set;
  }

  /** Sets the value of the {@link SettableFuture}. */
  public final boolean setValue(@Nullable V value) {
    // Only the first value or exception takes effect. Later calls return false and are reported
    // through checkResult.
    final boolean set = future.setValue(value);
    return checkResult(set);
  }

  /** Sets the failure throwable of the {@link SettableFuture}. */
  public final boolean setException(Throwable throwable) {
    final boolean set = future.setException(throwable);
    return checkResult(set);
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    future.addListener(runnable, executor);
  }

  @Override
  public boolean cancel(boolean interrupting) {
    return future.cancel(interrupting);
  }

  @Override
  public final V get() throws ExecutionException, InterruptedException {
    return future.get();
  }

  @Override
  public final boolean isCancelled() {
    return future.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return future.isDone();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return future.get(timeout, unit);
  }
}
