/*
 * Wraps another loader: a load that carries a signal is served straight from that signal through a
 * freshly built request component's cache handler, and any other load goes to the delegate. Either
 * way the component behind the latest load is remembered and returned by getRequestComponent().
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class CachingRequestComponentProvider<RequestComponentT extends AdLoaderSource<AdT>, AdT> implements RequestResponseLoader<RequestComponentT, AdT> {
  private final RequestResponseLoader<RequestComponentT, AdT> delegate;
  @Nullable
  @GuardedBy("this")
  private RequestComponentT requestComponent;

  /**
   * Synchronized together with getRequestComponent, so a reader never sees a component from a load
   * other than the last one finished.
   */
  @Override
  public final synchronized ListenableFuture<AdT> load(AdRequestParams params, RequestComponentBuilder<RequestComponentT> componentFactory) {
    if (params.signal != null) {
      requestComponent = (RequestComponentT) componentFactory.build(params.request).build();
      CacheRequestHandler cacheRequestHandler = requestComponent.getCacheRequestHandler();
      return cacheRequestHandler.renderResponse(cacheRequestHandler.fetchResponse(Futures.immediateFuture(params.signal)));
    }
    ListenableFuture<AdT> load = delegate.load(params, componentFactory);
    // Read after delegate.load returns, so the stored component is the one the delegate built for
    // this load.
    requestComponent = delegate.getRequestComponent();
    return load;
  }

  @Override
  public final synchronized RequestComponentT getRequestComponent() {
    return requestComponent;
  }

  public CachingRequestComponentProvider(RequestResponseLoader<RequestComponentT, AdT> delegate) {
    this.delegate = delegate;
  }
}
