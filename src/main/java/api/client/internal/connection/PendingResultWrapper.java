/*
 * Presents a pending result through the ReadyPendingResult API by passing every call straight to
 * the wrapped BasePendingResult. It keeps no state beyond that delegate. getResult adds a guard so
 * it returns only once the delegate reports done.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

import api.common.client.PendingResult;
import api.common.client.PendingResult2;
import api.common.client.ReadyPendingResult;
import com.google.android.gms.common.api.Result;
import vendor.sdk.play.services.common.api.ResultCallback;
import api.common.client.ResultTransform;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

/** A {@link ReadyPendingResult} that forwards to a {@link BasePendingResult}. */
@PublicApi
public final class PendingResultWrapper<R extends Result> extends ReadyPendingResult<R> {
  private final BasePendingResult<R> delegate;

  public PendingResultWrapper(@RecentlyNonNull PendingResult<R> delegate) {
    // The cast fails with ClassCastException if the given pending result is not a
    // BasePendingResult.
    this.delegate = (BasePendingResult<R>) delegate;
  }

  @Override
  public final void setResultCallback(
      @RecentlyNonNull ResultCallback<? super R> callback, long time,
      @RecentlyNonNull TimeUnit unit) {
    // Callbacks, listeners, cancel and then-transforms all act on the delegate itself, so their
    // effects are shared with anyone holding the delegate.
    delegate.setResultCallback(callback, time, unit);
  }

  @Override
  public final void addStatusListener(@RecentlyNonNull PendingResult.StatusListener statusListener) {
    delegate.addStatusListener(statusListener);
  }

  @Override
  @RecentlyNonNull
  public final R await() {
    return delegate.await();
  }

  @Override
  public final void cancel() {
    delegate.cancel();
  }

  @Override
  @RecentlyNonNull
  public final R await(long duration, @RecentlyNonNull TimeUnit timeUnit) {
    return delegate.await(duration, timeUnit);
  }

  @Override
  public final boolean isCanceled() {
    return delegate.isCanceled();
  }

  @Override
  public final void setResultCallback(@RecentlyNonNull ResultCallback<? super R> callback) {
    delegate.setResultCallback(callback);
  }

  @Override
  @NonNull
  public final <S extends Result> PendingResult2<S> then(@RecentlyNonNull
      ResultTransform<? super R, ? extends S> transform) {
    return delegate.then(transform);
  }

  @Override
  @RecentlyNonNull
  public final R getResult() {
    // A call before completion throws instead of blocking. Once the result is done, await with a
    // zero timeout returns the stored result without waiting.
    if (!isDone2()) {
      throw new IllegalStateException(
          "Result is not available. Check that isDone() returns true before calling get().");
    } else {
      return await(0L, TimeUnit.MILLISECONDS);
    }
  }

  @Override
  public final boolean isDone2() {
    // Completion is whatever the delegate's OooOOO0 reports, and getResult relies on it.
    return delegate.OooOOO0();
  }
}
