/*
 * Fluent builder that gathers modules and then creates an AdRenderComponent from them. Each
 * with-method stores its argument in one field and returns this, so calls can be chained in any
 * order, and a later call for the same module replaces the earlier value. build checks that the
 * listener registry and request config were set; the ad-request pair, flag holder and nullable
 * value may be left unset and reach the component as null.
 */
package app.ads.internal;

public final class ComponentBuilder2 implements
        RequestBuilder6 {
  private FlagHolder analytics;
  private NullableValue cacheModule;
  private ListenerRegistry appComponent;
  private AdRefPair storage;
  private RequestConfig networkModule;
  public final ModuleFactory parentComponent;

  @Override
  public final RequestBuilder6
      withConfig(ListenerRegistry config) {
    this.appComponent = config;
    return this;
  }

  @Override
  public final RequestBuilder6
      withListener(RequestConfig listenerModule) {
    this.networkModule = listenerModule;
    return this;
  }

  @Override
  public final RequestComponentBuilder2
      withAdRequest(AdRefPair adRequestComponentModule) {
    this.storage = adRequestComponentModule;
    return this;
  }

  @Override
  public final RequestComponentBuilder2
      withAdConfig(FlagHolder adConfigModule) {
    this.analytics = adConfigModule;
    return this;
  }

  @Override
  public final RequestComponentBuilder2
      withPublisherInfo(NullableValue publisherInfoModule) {
    this.cacheModule = publisherInfoModule;
    return this;
  }

  @Override
  public final ComponentFactory6
      build() {
    // Only these two modules are checked, so a builder used without withConfig or withListener is
    // caught here, before any component objects are created.
    Checks.checkFieldSet(appComponent,
        ListenerRegistry.class);
    Checks.checkFieldSet(networkModule,
        RequestConfig.class);
    return new AdRenderComponent(parentComponent,
        new SchedulerFactory6(),
        new EmptyHolder15(),
        new StubHolder(),
        new ListenerSetFactory4(), appComponent, networkModule, new EmptyHolder15(), storage, analytics, cacheModule, null);
  }

  public ComponentBuilder2(
      ModuleFactory parentComponent,
      PlaceholderHolder placeholderHolder) {
    this.parentComponent = parentComponent;
  }
}
