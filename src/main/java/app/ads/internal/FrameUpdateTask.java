package app.ads.internal;

/** Tells the media view's listener, on the main thread, that FrameThrottler let a frame through. */
final class FrameUpdateTask implements Runnable {
    private final FrameThrottler throttler;
    private final AdViewListener listener;

    FrameUpdateTask(FrameThrottler throttler, AdViewListener listener) {
        this.throttler = throttler;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Chosen: AdViewListener has no frame callback; a new frame means the view is ready.
        listener.onReady();
    }
}
