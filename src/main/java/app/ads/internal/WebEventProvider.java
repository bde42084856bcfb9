package app.ads.internal;

/**
 * Provides a {@link WebEventHandler} built from a {@link TestModeStore} and {@link AdAdapter}.
 */
public final class WebEventProvider implements Provider2 {

  /**
   * Provider of the {@link TestModeStore}
   */
  private final Provider3<TestModeStore> primaryProvider;

  /**
   * Provider of the {@link AdAdapter}
   */
  private final Provider3<AdAdapter> secondaryProvider;

  /**
   * Instantiates a new WebEventProvider
   *
   * @param ctProvider the test mode store provider
   * @param gfProvider the ad loader params provider
   */
  public WebEventProvider(Provider3<TestModeStore> ctProvider, Provider3<AdAdapter> gfProvider) {
    this.primaryProvider = ctProvider;
    this.secondaryProvider = gfProvider;
  }

  /**
   * Creates a new {@link WebEventHandler}.
   *
   * @return the new handler
   */
  @Override
  public final Object get() {
    // Each call asks both providers again and builds a new handler.
    TestModeStore ctProvider = this.primaryProvider.get();
    // secondaryProvider must be a ContextProvider; any other Provider3 throws
    // ClassCastException here.
    AdAdapter params = ((ContextProvider) this.secondaryProvider).getAdCore();
    return new WebEventHandler(ctProvider, params);
  }
}
