/*
 * Provider that builds a new JsonAdapter on every get call, wrapping whatever AdapterFactory the
 * injected provider returns at that time.
 */
package app.ads.internal;

public final class BridgeFactory2 implements Provider2 {

  private final AppContextHolder module;
  private final Provider3<AdapterFactory>
      adapterFactoryProvider;

  public BridgeFactory2(
      AppContextHolder module,
      Provider3<AdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public final Object get() {
    AdapterFactory adapterFactory = adapterFactoryProvider.get();
    return new JsonAdapter(adapterFactory);
  }
}
