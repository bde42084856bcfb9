/*
 * Supplies, on every get call, whatever the wrapped ListenerRegistry's getListeners returns at
 * that moment.
 */
package app.ads.internal;

public final class ServiceProvider5 implements Provider2 {
  private final ListenerRegistry source;

  @Override
  public final Object get() {
    return this.source.getListeners();
  }

  public ServiceProvider5(ListenerRegistry paramDataSource) {
    this.source = paramDataSource;
  }
}
