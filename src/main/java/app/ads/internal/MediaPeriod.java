package app.ads.internal;

import java.io.IOException;

/**
 * One period of a media source: its tracks, the streams for the selected ones and how far it has
 * loaded and buffered.
 */
public interface MediaPeriod {
    /** Starts preparing at the position; the callback hears onPrepared once the tracks are known. */
    void prepare(PeriodCallback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupArray getTrackGroups();

    /**
     * Replaces the streams for the given selections (a stream may be kept where mayRetainStreamFlags
     * allows it; streamResetFlags tell which were replaced) and returns the position actually used.
     */
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    /** Long.MIN_VALUE once the period is read to its end. */
    long getBufferedPositionUs();

    /** Long.MIN_VALUE once nothing is left to load. */
    long getNextLoadPositionUs();

    /** Loads on from the playback position; false when the period loads nothing more. */
    boolean continueLoading(long positionUs);

    /** Returns the position actually sought to. */
    long seekToUs(long positionUs);
}
