/*
 * Each get resolves both providers and returns a new AdapterDiagnostics from the String and
 * LegacyHeaderRequest.
 */
package app.ads.internal;

public final class NamedInfoFactory implements Provider2 {
  private final Provider3<String> nameProvider;
  private final Provider3<LegacyHeaderRequest> optionsProvider;

  public NamedInfoFactory(Provider3<String> nameProvider, Provider3<LegacyHeaderRequest> optionsProvider) {
    this.nameProvider = nameProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public final Object get() {
    return new AdapterDiagnostics(this.nameProvider.get(), this.optionsProvider.get());
  }
}
