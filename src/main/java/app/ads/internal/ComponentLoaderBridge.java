/*
 * Loads ads by building a request component from the request and keeping it, so
 * getRequestComponent returns the component from the latest load. Both methods synchronize on the
 * instance.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class ComponentLoaderBridge<RequestComponentT extends AdLoaderSource<AdT>, AdT> implements RequestResponseLoader<RequestComponentT, AdT> {
    @Nullable
    @GuardedBy("this")
    private RequestComponentT adLoaderSource;

    @Override
    public final synchronized ListenableFuture<AdT> load(AdRequestParams adRequestParams, RequestComponentBuilder<RequestComponentT> componentFactory) {
        // Each load replaces the stored component, and the field stays null until the first load.
        this.adLoaderSource = (RequestComponentT) componentFactory.build(adRequestParams.request).build();
        CacheRequestHandler cacheRequestHandler = this.adLoaderSource.getCacheRequestHandler();
        // The future from fetch goes to renderResponse, and its returned future is what callers
        // get.
        return cacheRequestHandler.renderResponse(cacheRequestHandler.fetch());
    }

    @Override
    public final synchronized RequestComponentT getRequestComponent() {
        return this.adLoaderSource;
    }
}
