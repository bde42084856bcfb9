package app.ads.internal;

/**
 * Hears an ad video player's (CacheEventSink's) events: load and player errors, playback states,
 * the video size and the cache's loading state.
 */
public interface PlaybackListener {
    /** A load exception the player's configuration reports as an error. */
    void notifyError(String what, Exception error);

    /** An error passed on as a plain event (player errors; load errors the configuration does not report). */
    void notifyEvent(String what, Exception error);

    void notifyPlaybackState(int playbackState);

    void notifyVideoSize(int width, int height);

    void notifyLoadState(boolean loading, long bytesLoaded);
}
