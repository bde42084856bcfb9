package app.client.events;

import app.dynamic.annotations.PublicApi;

@PublicApi
public abstract class BaseCallback extends bundleProvider.Stub {
  /**
   * This public no-argument constructor lets callers subclass bundleProvider.Stub directly.
   */
  @PublicApi
  public BaseCallback() {
  }
}
