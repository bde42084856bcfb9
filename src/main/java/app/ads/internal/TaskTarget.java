package app.ads.internal;

/** The one task DelegatingRunnable runs (NativeAdImpl.onDestroy queues its ad controller's). */
public interface TaskTarget {
    void execute();
}
