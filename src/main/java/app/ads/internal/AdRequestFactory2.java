/*
 * Abstract factory for request components, result components, cache handlers and listener
 * broadcasters. The two component methods share AppModule and AppSettings but take a different
 * third input.
 */
package app.ads.internal;

public abstract class AdRequestFactory2 {
  public abstract BaseComponent createComponent(
      AppModule modules,
      AppSettings settings,
      AppContext context);

  public abstract ResultComponent createResultComponent(
      AppModule modules,
      AppSettings settings,
      AdResultHolder resultHolder);

  public abstract CacheRequestHandler<TaskResultList>
      createCacheHandler();

  public abstract ListenerBroadcaster2
      createListenerBroadcaster();
}
