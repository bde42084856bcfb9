package app.ads.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzit;

import java.io.IOException;

/**
 * The period of a ProgressiveMediaSource: one ExtractingLoadable reads the stream on a MediaLoader
 * thread through the chosen extractor into one SampleQueue per track; the renderers read each
 * selected track through a SampleStream. Loading pauses after every check interval until the player
 * asks for more (continueLoading).
 */
public final class ExtractorMediaPeriod implements MediaPeriod, SinkListener, LoaderCallback<ExtractingLoadable> {
    private final Uri uri;
    private final DataSource dataSource;
    private final int minLoadableRetryCount;
    private final Handler eventHandler;
    private final ErrorCallback eventListener;
    private final ProgressiveMediaSource sourceListener;
    private final MediaPeriodId allocator;
    private final int continueLoadingCheckIntervalBytes;
    private final MediaLoader loader = new MediaLoader("Loader:ExtractorMediaPeriod");
    private final ExtractorHolder extractorHolder;
    private final BooleanLatch loadCondition = new BooleanLatch();
    private final Runnable maybeFinishPrepareRunnable = this::maybeFinishPrepare;
    private final Runnable onContinueLoadingRequestedRunnable = () -> {
        if (!this.released && this.callback != null) {
            this.callback.onContinueLoadingRequested(this);
        }
    };
    private final SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
    private Handler handler;
    private PeriodCallback callback;
    private volatile DurationSource seekMap;
    private volatile boolean tracksBuilt;
    private boolean prepared;
    private boolean released;
    private boolean loadingFinished;
    private boolean extractedData;
    private TrackGroupArray trackGroups;
    private boolean[] trackEnabled;
    private int enabledTrackCount;
    private long durationUs = -1;
    private long pendingResetPositionUs = -1;
    private ExtractingLoadable loadable;

    public ExtractorMediaPeriod(Uri uri, DataSource dataSource, Extractor[] extractors, int minLoadableRetryCount,
            Handler eventHandler, ErrorCallback eventListener, ProgressiveMediaSource sourceListener,
            MediaPeriodId allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.minLoadableRetryCount = minLoadableRetryCount;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.sourceListener = sourceListener;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.extractorHolder = new ExtractorHolder(extractors, this);
    }

    public static int getContinueLoadingCheckIntervalBytes(ExtractorMediaPeriod period) {
        return period.continueLoadingCheckIntervalBytes;
    }

    public static Handler getHandler(ExtractorMediaPeriod period) {
        return period.handler;
    }

    public static Runnable getContinueLoadingRunnable(ExtractorMediaPeriod period) {
        return period.onContinueLoadingRequestedRunnable;
    }

    /** Stops loading; the loader's thread ends after the current read. */
    public void release() {
        released = true;
        loader.release(() -> { });
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // MediaPeriod: on the playback thread.

    @Override
    public void prepare(PeriodCallback callback, long positionUs) {
        this.callback = callback;
        this.handler = new Handler(Looper.myLooper());
        loadCondition.open();
        startLoading();
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        loader.maybeThrowError(minLoadableRetryCount);
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !mayRetainStreamFlags[i])) {
                trackEnabled[((TrackStream) streams[i]).group] = false;
                enabledTrackCount--;
                streams[i] = null;
            }
        }
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null) {
                int group = indexOf(selections[i].getTrackGroup());
                if (group < 0 || trackEnabled[group]) {
                    continue;
                }
                trackEnabled[group] = true;
                enabledTrackCount++;
                streams[i] = new TrackStream(group);
                streamResetFlags[i] = true;
            }
        }
        if (enabledTrackCount == 0 && loader.isLoading()) {
            loader.cancelLoading();
        } else if (positionUs != 0) {
            positionUs = seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override
    public long getBufferedPositionUs() {
        if (loadingFinished) {
            return Long.MIN_VALUE;
        }
        if (pendingResetPositionUs != -1) {
            return pendingResetPositionUs;
        }
        long largest = Long.MIN_VALUE;
        for (int i = 0; i < sampleQueues.size(); i++) {
            if (trackEnabled == null || trackEnabled[i]) {
                largest = Math.max(largest, sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
            }
        }
        return largest == Long.MIN_VALUE ? 0 : largest;
    }

    @Override
    public long getNextLoadPositionUs() {
        return enabledTrackCount == 0 ? Long.MIN_VALUE : getBufferedPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        if (loadingFinished || (prepared && enabledTrackCount == 0)) {
            return false;
        }
        if (loader.isLoading()) {
            return loadCondition.open();
        }
        startLoading();
        return true;
    }

    @Override
    public long seekToUs(long positionUs) {
        // An unseekable stream (its DurationSource not ready) is read again from its start.
        if (seekMap == null || !seekMap.isReady()) {
            positionUs = 0;
        }
        boolean seekInsideBuffer = pendingResetPositionUs == -1;
        for (int i = 0; seekInsideBuffer && i < sampleQueues.size(); i++) {
            if (trackEnabled[i]) {
                seekInsideBuffer = sampleQueues.valueAt(i).skipTo(positionUs);
            }
        }
        if (!seekInsideBuffer) {
            pendingResetPositionUs = positionUs;
            loadingFinished = false;
            if (loader.isLoading()) {
                loader.cancelLoading();
            } else {
                resetSampleQueues();
                startLoading();
            }
        }
        return positionUs;
    }

    // SinkListener: on the loading thread.

    @Override
    public void onEvent(DurationSource seekMap) {
        this.seekMap = seekMap;
        handler.post(maybeFinishPrepareRunnable);
    }

    @Override
    public SampleTrackOutput track(int id, int type) {
        synchronized (sampleQueues) {
            SampleQueue queue = sampleQueues.get(id);
            if (queue == null) {
                queue = new SampleQueue(allocator);
                sampleQueues.put(id, queue);
            }
            return queue;
        }
    }

    @Override
    public void endTracks() {
        tracksBuilt = true;
        handler.post(maybeFinishPrepareRunnable);
    }

    // LoaderCallback: on the playback thread.

    @Override
    public void onLoadCompleted(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        loadingFinished = true;
        if (durationUs == -1) {
            long largest = Long.MIN_VALUE;
            for (int i = 0; i < sampleQueues.size(); i++) {
                largest = Math.max(largest, sampleQueues.valueAt(i).getLargestQueuedTimestampUs());
            }
            durationUs = largest == Long.MIN_VALUE ? 0 : largest;
            sourceListener.onSourceInfoRefreshed(durationUs, seekMap != null && seekMap.isReady());
        }
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public void onLoadCanceled(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            boolean released) {
        if (released || this.released) {
            return;
        }
        resetSampleQueues();
        if (enabledTrackCount > 0) {
            startLoading();
        }
    }

    @Override
    public int onLoadError(ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error) {
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(() -> eventListener.onError(error));
        }
        // A stream no extractor recognizes stays unreadable: that error is final.
        if (!extractedData && !tracksBuilt) {
            return DONT_RETRY_FATAL;
        }
        return RETRY;
    }

    private void startLoading() {
        loadable = new ExtractingLoadable(this, uri, dataSource, extractorHolder, loadCondition);
        if (pendingResetPositionUs != -1) {
            long position = seekMap != null && seekMap.isReady() ? seekMap.getBufferedDuration(pendingResetPositionUs) : 0;
            loadable.seek(position, pendingResetPositionUs);
            pendingResetPositionUs = -1;
        }
        loader.startLoading(loadable, this, minLoadableRetryCount);
    }

    private void resetSampleQueues() {
        for (int i = 0; i < sampleQueues.size(); i++) {
            sampleQueues.valueAt(i).reset();
        }
    }

    private void maybeFinishPrepare() {
        if (released || prepared || seekMap == null || !tracksBuilt) {
            return;
        }
        int count = sampleQueues.size();
        zzit[][] groups = new zzit[count][];
        for (int i = 0; i < count; i++) {
            zzit format = sampleQueues.valueAt(i).getUpstreamFormat();
            if (format == null) {
                return;
            }
            groups[i] = new zzit[] {format};
        }
        extractedData = true;
        trackGroups = new TrackGroupArray(groups);
        trackEnabled = new boolean[count];
        prepared = true;
        durationUs = seekMap.getDuration();
        sourceListener.onSourceInfoRefreshed(durationUs, seekMap.isReady());
        callback.onPrepared(this);
    }

    private int indexOf(zzit[] group) {
        for (int i = 0; i < trackGroups.length; i++) {
            if (trackGroups.get(i) == group) {
                return i;
            }
        }
        return -1;
    }

    private boolean isReady(int group) {
        return loadingFinished || (pendingResetPositionUs == -1 && sampleQueues.valueAt(group).hasNextSample());
    }

    /** A selected track's samples for its renderer. */
    private final class TrackStream implements SampleStream {
        final int group;
        private zzit downstreamFormat;

        TrackStream(int group) {
            this.group = group;
        }

        @Override
        public boolean isReady() {
            return ExtractorMediaPeriod.this.isReady(group);
        }

        @Override
        public void maybeThrowError() throws IOException {
            loader.maybeThrowError(minLoadableRetryCount);
        }

        @Override
        public int readData(SignalConfig2 formatHolder, GrowableByteBuffer buffer, boolean formatRequired) {
            if (pendingResetPositionUs != -1) {
                return -3;
            }
            int result = sampleQueues.valueAt(group).readData(formatHolder, buffer, formatRequired, loadingFinished,
                    downstreamFormat);
            if (result == -5) {
                downstreamFormat = formatHolder.settings;
            }
            return result;
        }

        @Override
        public void skipData(long positionUs) {
            sampleQueues.valueAt(group).skipTo(positionUs);
        }
    }
}
