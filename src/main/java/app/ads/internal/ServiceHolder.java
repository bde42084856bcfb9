/*
 * Holds one public, mutable adapter field that neither constructor assigns.
 */
package app.ads.internal;

public final class ServiceHolder implements AdMarker {
  public AdAdapter adapter;

  private ServiceHolder() {
  }

  public ServiceHolder(AppOpenLoadListener appExitListener) {
  }
}
