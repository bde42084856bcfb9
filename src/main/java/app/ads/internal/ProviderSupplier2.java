package app.ads.internal;

public final class ProviderSupplier2 implements Provider2 {

  private final ListenerRegistry provider;

  @Override
  public Object get() {
    // Chosen: the registry's one listener set that no other provider hands out.
    return provider.getDeprecatedStubs();
  }

  public ProviderSupplier2(ListenerRegistry provider) {
    this.provider = provider;
  }
}
