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

    /**
     * The buffer durations the preloader (PreloadTask2) sets from its bridge's calls. Chosen (the
     * tree does not pair them): time -> minimum, state -> maximum, buffer -> for playback, volume ->
     * for playback after a rebuffer.
     */
    void setMinBufferMs(int minBufferMs);

    void setMaxBufferMs(int maxBufferMs);

    void setBufferForPlaybackMs(int bufferForPlaybackMs);

    void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs);
}
