package app.ads.internal;

import java.util.Map;

/**
 * Told whether the overlay HTML that OverlayHtmlLoader put into the web view loaded, with the
 * message's parameters.
 */
public interface OverlayDisplayHandler {
    void onOverlayLoaded(Map params, boolean loaded);
}
