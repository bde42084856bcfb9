package ads.core.infra.di;

/** Factory implementation for new instances of the HandlerProvider class */
public final class CoreStoreFactory implements Factory {
  private final Provider2<ConsentRequestBuilder> provider;

  public CoreStoreFactory(Provider2<ConsentRequestBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Hands over the provider itself rather than an instance; nothing is fetched here.
    return new HandlerProvider(provider);
  }
}
