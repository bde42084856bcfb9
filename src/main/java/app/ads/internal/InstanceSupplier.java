package app.ads.internal;

public final class InstanceSupplier implements Provider2 {

  private final ParentComponent module;

  public InstanceSupplier(ParentComponent module) {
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
