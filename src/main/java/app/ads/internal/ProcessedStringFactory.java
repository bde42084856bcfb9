/*
 * Each get call passes the injected provider's string to AdEventBuilder.withRequestId and returns
 * the result.
 */
package app.ads.internal;

public final class ProcessedStringFactory implements Provider2 {

  private final Provider3<String> provider;

  public ProcessedStringFactory(Provider3<String> p) {
    provider = p;
  }

  @Override
  public final Object get() {
    return AdEventBuilder.withRequestId(provider.get());
  }
}
