package app.client.events;

import app.dynamic.annotations.PublicApi;

@PublicApi
public abstract class BaseCallback extends ServiceBroker.Stub {
  /**
   * This public no-argument constructor lets callers subclass ServiceBroker.Stub directly.
   */
  @PublicApi
  public BaseCallback() {
  }
}
