package app.ads.internal;

/**
 * A provider that returns a new instance each time.
 */
public final class ProviderFactory10 implements Provider2 {

  public static ProviderFactory10 getInstance() {
    return ProviderFactory10Holder.getInstance();
  }

  @Override
  public final Object get() {
    return new ProvidedInstance();
  }
}
