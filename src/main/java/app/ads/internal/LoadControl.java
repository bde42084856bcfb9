package app.ads.internal;

/**
 * Decides how media is buffered for the player (BufferController is the one the program creates).
 */
public interface LoadControl {
    void onPrepared();

    void onStopped();

    void onReleased();

    MediaPeriodId getAllocator();

    void onTracksSelected(MediaRenderer[] renderers, TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    /** Whether to load more, with bufferedDurationUs buffered ahead of the playback position. */
    boolean shouldContinueLoading(long bufferedDurationUs);

    /** Whether enough is buffered to start (or, when rebuffering, to resume) playback. */
    boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}
