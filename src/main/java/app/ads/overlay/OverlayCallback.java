/*
 * A single-method callback for an overlay event that carries no data.
 */
package app.ads.overlay;

public interface OverlayCallback {
    void onOverlayEvent();
}
