package app.ads.internal;

/**
 * Told of a playback event by PlaybackBroadcaster.
 */
public interface PlaybackEventListener {
    void onPlaybackEvent();
}
