package app.ads.internal;

/**
 * What OverlayLauncher reads from the ad's component when it opens the overlay: the settings of a
 * freshly made web view, the engine that sets it up, and the overlay lifecycle handed to the overlay.
 */
public interface OverlayContext {
    WebViewSettings getSettings();

    ConfiguredEngine getOverlayManager();

    ForwardingLifecycle getLifecycle();
}
