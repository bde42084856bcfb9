package app.ads.internal;

public final class InstanceSupplier implements Provider2 {

  // Chosen: the SDK module, whose other factories (NewSessionProvider, RenderingContextFactory) also build a new product on each get.
  private final AdComponentFactory2 module;

  public InstanceSupplier(AdComponentFactory2 module) {
    this.module = module;
  }

  /**
   * Returns a new instance on every call, never a cached one.
   */
  @Override
  public Object get() {
    return new SuppliedInstance();
  }
}
