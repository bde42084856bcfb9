/*
 * Callbacks for overlay show, hide, back press, destruction and requested orientation.
 */
package app.ads.overlay;

public interface OverlayLifecycleListener {

    void onShow();

    void onHide();

    void onBackPressed();

    void onDestroyed();

    void onRequestedOrientation(int orientationId);
}
