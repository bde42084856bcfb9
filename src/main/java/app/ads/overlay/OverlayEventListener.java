/*
 * Callback interface with a single no-argument overlay event method.
 */
package app.ads.overlay;

public interface OverlayEventListener {

    void onOverlayEvent();
}
