/*
 * Callback that is told whether cookies are enabled when that state changes.
 */
package app.ads.internal;

public interface CookieStateListener {
  void onCookieStateChanged(boolean isCookieEnabled);
}
