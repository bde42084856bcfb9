package app.ads.internal;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A media source for one progressive stream (a file read from its start): its timeline has one
 * period, read by an ExtractorMediaPeriod through the data source the factory makes and the first
 * extractor of the provider's set that recognizes the stream.
 */
public final class ProgressiveMediaSource implements MediaSource {
    private final Uri uri;
    private final MetadataSource dataSourceFactory;
    private final AdSlotProvider extractorsFactory;
    private final int continueLoadingCheckIntervalBytes;
    private final Handler eventHandler;
    private final ErrorCallback eventListener;
    private final int minLoadableRetryCount;
    private EventSink2 sourceListener;
    private long timelineDurationUs = -1;
    private boolean timelineIsSeekable;

    /**
     * Chosen (the tree names neither): the fourth argument (the player's buffer size) is how many
     * bytes the loader reads between asking the player for more, the last (its minimum buffer size)
     * how many failed loads in a row are retried before the error reaches the player. The custom
     * cache key (null at the one caller) is not used.
     */
    public ProgressiveMediaSource(Uri uri, MetadataSource dataSourceFactory, AdSlotProvider extractorsFactory,
            int continueLoadingCheckIntervalBytes, Handler eventHandler, ErrorCallback eventListener,
            @Nullable String customCacheKey, int minLoadableRetryCount) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.minLoadableRetryCount = minLoadableRetryCount;
    }

    @Override
    public void prepare(PlaybackControl player, boolean isTopLevelSource, EventSink2 listener) {
        this.sourceListener = listener;
        // Duration unknown (-1) until the period has read the stream's header.
        listener.onEvent(new SinglePeriodTimeline(timelineDurationUs, false), null);
    }

    @Override
    public void maybeThrowError() throws IOException {
    }

    @Override
    public MediaPeriod createPeriod(int index, MediaPeriodId allocator) {
        return new ExtractorMediaPeriod(uri, dataSourceFactory.get(), extractorsFactory.getSlots(), minLoadableRetryCount,
                eventHandler, eventListener, this, allocator, continueLoadingCheckIntervalBytes);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        ((ExtractorMediaPeriod) mediaPeriod).release();
    }

    @Override
    public void releaseSources() {
        sourceListener = null;
    }

    /** The period tells its duration (or -1) once known; a change gives the player a new timeline. */
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable) {
        if (durationUs == timelineDurationUs && isSeekable == timelineIsSeekable) {
            return;
        }
        timelineDurationUs = durationUs;
        timelineIsSeekable = isSeekable;
        if (sourceListener != null) {
            sourceListener.onEvent(new SinglePeriodTimeline(durationUs, isSeekable), null);
        }
    }
}
