/*
 * Runnable that, each time it runs, hands its stored message to the dispatcher obtained through
 * ServiceLocator's date formatter.
 */
package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

public final class StringDispatchRunnable implements Runnable {
  private final String message;

  public StringDispatchRunnable(String message) {
    this.message = message;
  }

  @Override
  public final void run() {
    ServiceLocator.getDateFormatter().getDispatcher().dispatch(message);
  }
}
