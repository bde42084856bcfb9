/*
 * Callback that CustomTabsHelper invokes after its Custom Tabs client has been stored.
 */
package app.ads.internal;

public interface ClientReadyListener {
  void onClientReady();
}
