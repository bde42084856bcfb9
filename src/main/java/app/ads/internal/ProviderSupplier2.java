package app.ads.internal;

public final class ProviderSupplier2 implements Provider2 {

  private final ValueSource provider;

  @Override
  public Object get() {
    return provider.getPzListeners();
  }

  public ProviderSupplier2(ValueSource provider) {
    this.provider = provider;
  }
}
