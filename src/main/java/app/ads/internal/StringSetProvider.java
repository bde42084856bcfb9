/*
 * A provider that derives banner formats from the current ServiceConfig through
 * AdFormatHelper.getBannerFormats and returns the set after passing it to
 * Checks.checkNotNullProvided.
 */
package app.ads.internal;

import java.util.Set;

/**
 * Provider which supplies a set of Strings.
 */
public final class StringSetProvider implements Provider2 {
  private final Provider3<ServiceConfig> provider;

  public StringSetProvider(Provider3<ServiceConfig> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Set<String> set = AdFormatHelper.getBannerFormats(
        provider.get());
    Checks.checkNotNullProvided(set);
    return set;
  }
}
