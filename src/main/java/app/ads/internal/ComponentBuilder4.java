/*
 * Collects collaborators through chained setters and combines them into a BannerComponent. The six
 * ConfigBuilder6 setters feed the values passed to Checks.checkFieldSet in build, while the three
 * with* values are not checked and stay null if never set. build also creates fresh default
 * objects for the remaining constructor slots. Field names do not match what they hold; for
 * example, timer holds the AdLoaderModule from setHeader.
 */
package app.ads.internal;

public final class ComponentBuilder4 implements ConfigBuilder6 {
  /**
   * The module factory is passed unchanged as BannerComponent's first argument.
   */
  public final ModuleFactory component;
  private ListenerRegistry appContext;
  private RequestConfig networkClient;
  private OptionalHolder cacheStore;
  private AdLoaderModule timer;
  private ViewGroupHolder logger;
  private AdSettingsModule deviceInfo;
  private AdRefPair response;
  private FlagHolder settings;
  private NullableValue scheduler;

  @Override
  public final ConfigBuilder6 setAccount(ListenerRegistry account) {
    this.appContext = account;
    return this;
  }

  @Override
  public final ConfigBuilder6 setPayload(RequestConfig payload) {
    this.networkClient = payload;
    return this;
  }

  @Override
  public final ConfigBuilder6 setExtras(OptionalHolder extras) {
    this.cacheStore = extras;
    return this;
  }

  @Override
  public final ConfigBuilder6 setHeader(AdLoaderModule header) {
    this.timer = header;
    return this;
  }

  @Override
  public final ConfigBuilder6 setSource(AdSettingsModule source) {
    this.deviceInfo = source;
    return this;
  }

  @Override
  public final ConfigBuilder6 setViewGroup(ViewGroupHolder viewGroup) {
    this.logger = viewGroup;
    return this;
  }

  @Override
  public final KeyTypeRegistry build() {
    // These six checks cover only the setter values; response, settings and scheduler may still be
    // null here.
    Checks.checkFieldSet(this.appContext, ListenerRegistry.class);
    Checks.checkFieldSet(this.networkClient, RequestConfig.class);
    Checks.checkFieldSet(this.cacheStore, OptionalHolder.class);
    Checks.checkFieldSet(this.timer, AdLoaderModule.class);
    Checks.checkFieldSet(this.logger, ViewGroupHolder.class);
    Checks.checkFieldSet(this.deviceInfo, AdSettingsModule.class);
    // Argument order matters here: logger is the ViewGroupHolder, deviceInfo is the
    // AdSettingsModule, and response, settings and scheduler come after timer and before the final
    // null.
    return new BannerComponent(component, logger, deviceInfo, new SchedulerFactory6(), new UnusedHolder(), new StubHolder(), new ListenerSetFactory4(), appContext, networkClient, new EmptyHolder15(), cacheStore, timer, response, settings, scheduler, null);
  }

  /**
   * Returns this typed as RequestComponentBuilder2, so a single instance records values through
   * either builder interface.
   */
  @Override
  public final RequestComponentBuilder2 withAdConfig(FlagHolder adConfig) {
    this.settings = adConfig;
    return this;
  }

  @Override
  public final RequestComponentBuilder2 withAdRequest(AdRefPair adRequest) {
    this.response = adRequest;
    return this;
  }

  @Override
  public final RequestComponentBuilder2 withPublisherInfo(NullableValue publisherInfo) {
    this.scheduler = publisherInfo;
    return this;
  }

  /**
   * The placeholder argument is not stored.
   */
  public ComponentBuilder4(ModuleFactory component, PlaceholderHolder placeholder) {
    this.component = component;
  }
}
