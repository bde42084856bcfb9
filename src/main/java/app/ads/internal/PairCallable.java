/*
 * Callable that waits first on the JSON future and then on the info future, and combines both
 * results into a RequestPayload. Each get blocks until its future completes, rethrows that
 * future's failure as ExecutionException, and lets interruption escape as InterruptedException.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class PairCallable implements Callable {
  private final ListenableFuture jsonFuture;
  private final ListenableFuture infoFuture;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    Object payload = ((Future) this.jsonFuture).get();
    // Assumes the futures yield a JSONObject and an AdServerResponse; anything else throws
    // ClassCastException.
    return new RequestPayload((JSONObject) payload, (AdServerResponse) ((Future) this.infoFuture).get());
  }

  public PairCallable(ListenableFuture jsonFuture, ListenableFuture infoFuture) {
    this.jsonFuture = jsonFuture;
    this.infoFuture = infoFuture;
  }
}
