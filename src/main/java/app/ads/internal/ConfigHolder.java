package app.ads.internal;

/**
 * Holds one UrlBuilderFactory, created at class initialization and returned on every call.
 */
public final class ConfigHolder {

  private static final UrlBuilderFactory instance = new UrlBuilderFactory();

  /** Package prefix of the SDK's own classes (app/ads/**): AdUtils keeps their stack frames. */
  public static final Flag2<String> adPrefix = Flag2.forString("adPrefix", "app.ads.");

  /** When on, AdUtils.filterStackTrace hands the throwable back unfiltered. */
  public static final Flag2<Boolean> filterStackTrace = Flag2.forBoolean("filterStackTrace", false);

  public static UrlBuilderFactory getInstance() {
    return instance;
  }
}
