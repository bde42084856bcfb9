package app.ads.internal;

/** An overlay that OverlayReleaser releases on the executor that runs it. */
public abstract class OverlayController {
    public abstract void release();

    public static void release(OverlayController controller) {
        controller.release();
    }
}
