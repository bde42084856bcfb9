/*
 * Callable that combines the results of three futures into one JsonPayload made of an
 * HttpResponseData, a JSONObject and an AdDictionary.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class SignalsCallable implements Callable {
  private final ListenableFuture configFuture;
  private final ListenableFuture jsonFuture;
  private final ListenableFuture infoFuture;

  public SignalsCallable(ListenableFuture configFuture, ListenableFuture jsonFuture, ListenableFuture infoFuture) {
    this.configFuture = configFuture;
    this.jsonFuture = jsonFuture;
    this.infoFuture = infoFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    // Blocks on each future in turn. A failed future surfaces as ExecutionException, and a result
    // of the wrong type surfaces as ClassCastException.
    return new JsonPayload(
        (HttpResponseData) configFuture.get(),
        (JSONObject) jsonFuture.get(),
        (AdDictionary) infoFuture.get());
  }
}
