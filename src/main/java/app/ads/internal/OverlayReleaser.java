/*
 * Runnable that calls OverlayController.release on the controller given at construction, so a
 * release can be queued.
 */
package app.ads.internal;

public final class OverlayReleaser implements Runnable {
    public final OverlayController target;

    @Override // java.lang.Runnable
    public final void run() {
        OverlayController.release(this.target);
    }

    public OverlayReleaser(OverlayController overlayController) {
        this.target = overlayController;
    }
}
