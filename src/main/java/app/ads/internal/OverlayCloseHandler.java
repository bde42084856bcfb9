/*
 * Handles an ad's request to close its overlay. It first notifies the web view's close listener,
 * if set. It then finishes the primary overlay, falling back to the secondary one.
 */
package app.ads.internal;

import app.ads.overlay.AdOverlay;

import java.util.Map;

/**
 * Handles when the loaded ad requests to close the overlay ad.
 */
public final class OverlayCloseHandler implements MessageHandler {
  @Override
  public final void handleEvent(Object webView, Map map) {
    // The cast throws ClassCastException if the handler receives anything other than an
    // AdWebView2.
    AdWebView2 adWebView = (AdWebView2) webView;
    if (adWebView.getCloseListener() != null) {
      adWebView.getCloseListener().onClose();
    }
    AdOverlay overlay = adWebView.getAdOverlay();
    if (overlay != null) {
      overlay.finishOverlay();
    } else {
      // The secondary overlay is consulted only when the primary is null, so at most one overlay
      // is finished per event.
      overlay = adWebView.getSecondaryOverlay();
      if (overlay != null) {
        overlay.finishOverlay();
      } else {
        Logger3.warn("A GMSG tried to close something that wasn't an overlay.");
      }
    }
  }
}
