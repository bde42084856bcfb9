package app.ads.internal;

import java.io.IOException;

/**
 * A source of media for the player: prepared once with the player, it reports its timeline to the
 * listener and creates the periods the player reads from.
 */
public interface MediaSource {
    void prepare(PlaybackControl player, boolean isTopLevelSource, EventSink2 listener);

    void maybeThrowError() throws IOException;

    MediaPeriod createPeriod(int index, MediaPeriodId allocator);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSources();
}
