/*
 * Provider that wraps the supplied ResultCallback3 in a new AppEventRelay on each get().
 */
package app.ads.internal;

public final class EventSourceProvider implements Provider2 {
  private final Provider3<ResultCallback3> source;

  public EventSourceProvider(Provider3<ResultCallback3> provider) {
    this.source = provider;
  }

  @Override
  public final Object get() {
    return new AppEventRelay(source.get());
  }
}
