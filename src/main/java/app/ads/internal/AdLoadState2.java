/*
 * Mutable record of one ad load: its loader, config pair, loaded ad and load time.
 */
package app.ads.internal;

public final class AdLoadState2<AdT extends AdRequestContext> {

    public CacheRequestHandler<AdT> loader;

    public AdRefPair config;
    public AdT ad;

    public long loadTimeMillis;
}
