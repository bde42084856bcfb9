package app.ads.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/** Builds the HTTP stage's request from the collected signals and the ad dictionary, once both are done. */
public final class HttpRequestBuilder implements Callable<CachedHttpRequest> {
  private final ListenableFuture<JSONObject> signals;
  private final ListenableFuture<AdDictionary> dictionary;

  public HttpRequestBuilder(ListenableFuture<JSONObject> signals, ListenableFuture<AdDictionary> dictionary) {
    this.signals = signals;
    this.dictionary = dictionary;
  }

  @Override
  public final CachedHttpRequest call() throws Exception {
    return new CachedHttpRequest(signals.get(), dictionary.get());
  }
}
