/*
 * Reports the outcome of a completed Future to a FutureCallback, calling exactly one of onFailure
 * or onSuccess per run.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackTask<V> implements Runnable {
  public final Future<V> future;
  public final FutureCallback<? super V> callback;

  public FutureCallbackTask(Future<V> future, FutureCallback<? super V> adCallbackListener) {
    this.future = future;
    this.callback = adCallbackListener;
  }

  @Override
  public final void run() {
    Object result;
    Future<V> future = this.future;
    // Fast path: a future that exposes its failure through ErrorHolder reports that throwable
    // directly, without reading the result.
    if ((future instanceof ErrorHolder) && (result = ThrowableUnwrapper.extractThrowable((ErrorHolder) future)) != null) {
      this.callback.onFailure((Throwable) result);
      return;
    }
    try {
      result = Futures.getDone(this.future);
    } catch (ExecutionException e) {
      // The cause is unwrapped so that the callback sees the task's own exception rather than the
      // ExecutionException wrapper.
      this.callback.onFailure(e.getCause());
      return;
    } catch (Error | RuntimeException e2) {
      this.callback.onFailure(e2);
      return;
    }
    this.callback.onSuccess((V) result);
  }

  @Override
  public final String toString() {
    ToStringHelper stringHelper = TagFactory.createTag(this);
    stringHelper.addValue(this.callback);
    return stringHelper.toString();
  }
}
