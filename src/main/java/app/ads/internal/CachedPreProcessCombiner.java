package app.ads.internal;

import java.util.concurrent.Callable;

/** Pre-process input of a pooled request: the HTTP answer with the signals and dictionary kept for the pool key. */
public final class CachedPreProcessCombiner implements Callable<JsonPayload> {
  private final ListenableFuture<?> httpTask;
  private final ListenableFuture<?> cachedRequest;

  public CachedPreProcessCombiner(ListenableFuture<?> httpTask, ListenableFuture<?> cachedRequest) {
    this.httpTask = httpTask;
    this.cachedRequest = cachedRequest;
  }

  @Override
  public final JsonPayload call() throws Exception {
    CachedRequest cached = (CachedRequest) cachedRequest.get();
    return new JsonPayload((HttpResponseData) httpTask.get(), cached.requestSignals, cached.adDictionary);
  }
}
