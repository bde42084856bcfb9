/*
 * Callback with no arguments, used to signal readiness.
 */
package app.ads.internal;

public interface ReadyListener {
  void onReady();
}
