/*
 * Supplies a fresh random UUID string on each get.
 */
package app.ads.internal;

import java.util.UUID;

import ads.client.api.loader.ServiceLocator;

public final class UuidProvider implements Provider2 {
  @Override public final Object get() {
    // The config reader returned here is discarded.
    ServiceLocator.getConfigReader();
    String uuid = UUID.randomUUID().toString();
    Checks.checkNotNullProvided(uuid);
    return uuid;
  }

  public static UuidProvider newInstance() {
    return SingletonHolder3.getInstance();
  }
}
