package app.ads.internal;

/**
 * Holds one UrlBuilderFactory, created at class initialization and returned on every call.
 */
public final class ConfigHolder {

  private static final UrlBuilderFactory instance = new UrlBuilderFactory();

  public static UrlBuilderFactory getInstance() {
    return instance;
  }
}
