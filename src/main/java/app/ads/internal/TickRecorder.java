package app.ads.internal;

/** Takes a timing tick of a shown ad (duration and event type), as BannerAdManager reports it. */
public interface TickRecorder {
    void recordTick(long duration, int eventType);
}
