package app.ads.internal;

/**
 * The video side's event target: its tasks (DisplayTask, DelayedCall) look the listeners up here when they run.
 */
public final class SurfaceListener {
    private final VideoSizeListener listener;
    private final DroppedFramesCallback callback;

    public SurfaceListener(VideoSizeListener listener, DroppedFramesCallback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    public static VideoSizeListener getListener(SurfaceListener owner) {
        return owner.listener;
    }

    public static DroppedFramesCallback getCallback(SurfaceListener owner) {
        return owner.callback;
    }
}
