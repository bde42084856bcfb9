/*
 * Each get call returns the object from the static ServiceLocator.getDateFormatter lookup, made
 * anew on every call.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class ServiceFactory implements Provider2 {
  private final AppContextHolder holder;
  public ServiceFactory(AppContextHolder dn) {
    holder = dn;
  }

  @Override
  public final Object get() {
    return ServiceLocator.getDateFormatter();
  }
}
