/*
 * Waits on each future in the list, in order, and passes the same result object to every non-null
 * callback it yields; the result is then returned unchanged.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Passes a result to every callback that the given futures yield.
 */
public final class ResultDispatcher implements Callable {
  private final List callbacks;
  private final Object result;

  public ResultDispatcher(List callbacks, Object result) {
    this.callbacks = callbacks;
    this.result = result;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    List listenerCallbacks = callbacks;
    Object result1 = result;
    for (int i = 0, n = listenerCallbacks.size(); i < n; i++) {
      ListenableFuture callbackFuture = (ListenableFuture) listenerCallbacks.get(i);
      // get blocks until the future completes; a failed future throws ExecutionException, and the
      // remaining callbacks are never called.
      ValueCallback2 callback = (ValueCallback2) callbackFuture.get();

      if (callback == null) {
        continue;
      }
      callback.onValue(result1);
    }
    return result1;
  }
}
