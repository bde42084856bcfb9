/*
 * Passes a response through unchanged after writing it to the cache, so it can serve as a
 * side-effect step in a chain of throwing functions.
 */
package app.ads.internal;

public final class AdObserverFunction implements ThrowingFunction {
    private final CacheRequestHandler cacheHandler;
    
    public AdObserverFunction(CacheRequestHandler cacheHandler) {
        this.cacheHandler = cacheHandler;
    }
    
    @Override
    public final Object apply(Object response) throws Exception {
        CacheRequestHandler cacheRequestHandler = this.cacheHandler;
        // A response that is not an AdRefPair fails here with ClassCastException, before anything
        // is cached.
        AdRefPair configPair = (AdRefPair) response;
        cacheRequestHandler.writeToCache(configPair);
        return configPair;
    }
}
