/*
 * Abstract source of rewarded-ad parts: subclasses supply a request, a broadcaster handle and a
 * cache handler, which getCacheRequestHandler returns unchanged.
 */
package app.ads.internal;

public abstract class ComponentFactory6 implements AdLoaderSource<RewardedAd> {

  public abstract AdRequestHandle createRequest(AppModule appModule, DefaultAdLoader defaultAdLoader);

  public abstract ListenerBroadcaster2 createHandle();

  @Override
  public final CacheRequestHandler<RewardedAd> getCacheRequestHandler() {
    return getRequestHandler();
  }

  public abstract CacheRequestHandler<RewardedAd> getRequestHandler();
}
