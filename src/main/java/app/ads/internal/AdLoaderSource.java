/*
 * Exposes the request, ad adapter and cache request handler for ads of type AdT.
 */
package app.ads.internal;

public interface AdLoaderSource<AdT> {
    ResultCallback9 getRequest();

    AdAdapter getAdAdapter();

    CacheRequestHandler<AdT> getCacheRequestHandler();
}
