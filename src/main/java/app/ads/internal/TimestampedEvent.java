/*
 * Pairs an AdInfo with the request factory's clock reading taken when this object is constructed.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class TimestampedEvent {
  public final long createdAtMillis = ServiceLocator.getRequestFactory().currentTimeMillis();
  public final AdInfo event;

  public TimestampedEvent(AsyncCache adCache, AdInfo info) {
    event = info;
  }
}
