package app.ads.internal;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class CachingRequestComponentProvider<RequestComponentT extends AdLoaderSource<AdT>, AdT> implements RequestResponseLoader<RequestComponentT, AdT> {
  private final RequestResponseLoader<RequestComponentT, AdT> delegate;
  @Nullable
  @GuardedBy("this")
  private RequestComponentT requestComponent;

  @Override
  public final synchronized ListenableFuture<AdT> load(AdRequestParams params, ComponentFactory<RequestComponentT> componentFactory) {
    if (params.cachedResponse != null) {
      requestComponent = (RequestComponentT) componentFactory.build(params.requestData).createComponent();
      CacheRequestHandler cacheRequestHandler = requestComponent.getCacheRequestHandler();
      return cacheRequestHandler.renderResponse(cacheRequestHandler.fetchResponse(Futures.immediateFuture(params.cachedResponse)));
    }
    ListenableFuture<AdT> load = delegate.load(params, componentFactory);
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
