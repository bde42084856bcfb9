/*
 * A listener for overlay changes, reported either as an integer state or as a boolean flag.
 */
package app.ads.overlay;

public interface OverlayStateListener {
    void onStateChanged(int intState);
    void onFlagChanged(boolean flag);
}
