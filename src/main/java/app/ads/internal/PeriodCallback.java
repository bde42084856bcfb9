package app.ads.internal;

/**
 * Told by a media period when it has prepared and when it wants to load more.
 */
public interface PeriodCallback {
    void onPrepared(MediaPeriod period);

    void onContinueLoadingRequested(MediaPeriod period);
}
