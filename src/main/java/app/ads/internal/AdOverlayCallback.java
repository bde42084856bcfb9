/*
 * Declares the callbacks for an overlay being shown, moved or resized, and destroyed.
 */
package app.ads.internal;

public interface AdOverlayCallback {
    void onShow();

    void onLayoutChanged(int left, int top, int right, int bottom);

    void onDestroy();
}
