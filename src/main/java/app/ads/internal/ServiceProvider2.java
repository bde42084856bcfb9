/*
 * Provider whose get returns ServiceLocator.getPreferenceStore() on every call, typed only as
 * Object.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class ServiceProvider2 implements Provider2 {
  private final NetworkModule source;

  public ServiceProvider2(NetworkModule source) {
    this.source = source;
  }

  @Override
  public Object get() {
    return ServiceLocator.getPreferenceStore();
  }
}
