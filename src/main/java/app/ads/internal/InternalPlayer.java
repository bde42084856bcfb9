package app.ads.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.internal.ads.zzif;

import java.io.IOException;

/**
 * PlayerImpl's playback thread: prepares the media source and its period, selects tracks, feeds
 * the renderers and reports to PlayerImpl's handler with the codes it handles (0 source taken,
 * 1 state (1 idle, 2 buffering, 3 ready, 4 ended), 2 loading, 3 tracks, 4 seek done, 5 position
 * jump, 6 timeline, 8 error). Plays the first period of the source.
 */
final class InternalPlayer implements Handler.Callback, EventSink2, PeriodCallback {
    private static final String TAG = "ExoPlayerImplInternal";

    private static final int MSG_SET_SOURCE = 0;
    private static final int MSG_PREPARE = 1;
    private static final int MSG_SET_PLAY_WHEN_READY = 2;
    private static final int MSG_DO_SOME_WORK = 3;
    private static final int MSG_SEEK_TO = 4;
    private static final int MSG_STOP = 5;
    private static final int MSG_RELEASE = 6;
    private static final int MSG_SOURCE_REFRESHED = 7;
    private static final int MSG_PERIOD_PREPARED = 8;
    private static final int MSG_CONTINUE_LOADING = 9;
    private static final int MSG_CUSTOM = 10;
    private static final int MSG_SET_REPEAT_MODE = 11;
    private static final int MSG_SET_SHUFFLE_MODE = 12;

    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    private static final long ACTIVE_INTERVAL_MS = 10;
    private static final long IDLE_INTERVAL_MS = 1000;

    private final MediaRenderer[] renderers;
    private final Decoder[] rendererCapabilities;
    private final BaseChannel trackSelector;
    private final LoadControl loadControl;
    private final Handler eventHandler;
    private final PlaybackControl player;
    private final HandlerThread thread;
    private final Handler handler;

    private MediaSource mediaSource;
    private MediaPeriodHolder periodHolder;
    private EventRecord timeline = EventRecord.EMPTY;
    private PlaybackPosition playbackPosition;
    private RequestSource clock;
    private boolean playWhenReady;
    private boolean rebuffering;
    private boolean loading;
    private boolean released;
    private int state = STATE_IDLE;
    private int repeatMode;
    private int shuffleMode;
    private int pendingMessages;
    private int processedMessages;

    /** The standalone clock: position at the last start and the elapsed time then. */
    private long basePositionUs;
    private long baseElapsedMs;
    private long positionUs;

    InternalPlayer(MediaRenderer[] renderers, BaseChannel trackSelector, LoadControl loadControl, boolean playWhenReady,
            int repeatMode, Handler eventHandler, PlaybackPosition playbackPosition, PlaybackControl player, Object unused) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.eventHandler = eventHandler;
        this.playbackPosition = playbackPosition;
        this.player = player;
        rendererCapabilities = new Decoder[renderers.length];
        for (int i = 0; i < renderers.length; i++) {
            renderers[i].setRendererState(i);
            rendererCapabilities[i] = renderers[i].getCapabilitySet();
        }
        thread = new HandlerThread("ExoPlayerImplInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }

    void setSource(MediaSource source, boolean resetPosition) {
        handler.obtainMessage(MSG_SET_SOURCE, resetPosition ? 1 : 0, 0, source).sendToTarget();
    }

    void prepare() {
        handler.sendEmptyMessage(MSG_PREPARE);
    }

    void setPlayWhenReady(boolean playWhenReady) {
        handler.obtainMessage(MSG_SET_PLAY_WHEN_READY, playWhenReady ? 1 : 0, 0).sendToTarget();
    }

    void seekTo(EventRecord timeline, int windowIndex, long positionUs) {
        handler.obtainMessage(MSG_SEEK_TO, windowIndex, 0, positionUs).sendToTarget();
    }

    void stop() {
        handler.sendEmptyMessage(MSG_STOP);
    }

    void setRepeatMode(int repeatMode) {
        handler.obtainMessage(MSG_SET_REPEAT_MODE, repeatMode, 0).sendToTarget();
    }

    void setShuffleMode(int shuffleMode) {
        handler.obtainMessage(MSG_SET_SHUFFLE_MODE, shuffleMode, 0).sendToTarget();
    }

    synchronized void sendMessages(PlayerMessage... messages) {
        if (!released) {
            pendingMessages++;
            handler.obtainMessage(MSG_CUSTOM, messages).sendToTarget();
        }
    }

    /** Returns once the messages were handled on the playback thread. */
    synchronized void blockingSendMessages(PlayerMessage... messages) {
        if (released) {
            return;
        }
        int messageNumber = ++pendingMessages;
        handler.obtainMessage(MSG_CUSTOM, messages).sendToTarget();
        awaitProcessed(messageNumber);
    }

    /** Returns once the playback thread has released everything. */
    synchronized void release() {
        if (released) {
            return;
        }
        handler.sendEmptyMessage(MSG_RELEASE);
        awaitProcessed(Integer.MAX_VALUE);
        thread.quit();
    }

    /** Waits (holding this) until the numbered message was handled or the player is released. */
    private void awaitProcessed(int messageNumber) {
        boolean interrupted = false;
        while (processedMessages < messageNumber && !released) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** The source's timeline, on whatever thread the source reports it. */
    @Override
    public void onEvent(EventRecord timeline, Object manifest) {
        handler.obtainMessage(MSG_SOURCE_REFRESHED, new Object[] {timeline, manifest}).sendToTarget();
    }

    @Override
    public void onPrepared(MediaPeriod period) {
        handler.obtainMessage(MSG_PERIOD_PREPARED, period).sendToTarget();
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod period) {
        handler.obtainMessage(MSG_CONTINUE_LOADING, period).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message message) {
        try {
            switch (message.what) {
                case MSG_SET_SOURCE:
                    resetInternal(true);
                    mediaSource = (MediaSource) message.obj;
                    if (message.arg1 != 0) {
                        playbackPosition = new PlaybackPosition(0, 0);
                    }
                    eventHandler.sendEmptyMessage(0);
                    return true;
                case MSG_PREPARE:
                    if (mediaSource != null) {
                        loadControl.onPrepared();
                        mediaSource.prepare(player, true, this);
                        setState(STATE_BUFFERING);
                        handler.sendEmptyMessage(MSG_DO_SOME_WORK);
                    }
                    return true;
                case MSG_SET_PLAY_WHEN_READY:
                    setPlayWhenReadyInternal(message.arg1 != 0);
                    return true;
                case MSG_DO_SOME_WORK:
                    doSomeWork();
                    return true;
                case MSG_SEEK_TO:
                    seekToInternal((Long) message.obj, true);
                    return true;
                case MSG_STOP:
                    resetInternal(true);
                    loadControl.onStopped();
                    setState(STATE_IDLE);
                    return true;
                case MSG_RELEASE:
                    resetInternal(true);
                    loadControl.onReleased();
                    setState(STATE_IDLE);
                    synchronized (this) {
                        released = true;
                        notifyAll();
                    }
                    return true;
                case MSG_SOURCE_REFRESHED:
                    Object[] refresh = (Object[]) message.obj;
                    handleSourceRefreshed((EventRecord) refresh[0], refresh[1]);
                    return true;
                case MSG_PERIOD_PREPARED:
                    handlePeriodPrepared((MediaPeriod) message.obj);
                    return true;
                case MSG_CONTINUE_LOADING:
                    maybeContinueLoading();
                    return true;
                case MSG_CUSTOM:
                    deliverMessages((PlayerMessage[]) message.obj);
                    return true;
                case MSG_SET_REPEAT_MODE:
                    repeatMode = message.arg1;
                    return true;
                case MSG_SET_SHUFFLE_MODE:
                    // One period is played, so there is no order to shuffle.
                    shuffleMode = message.arg1;
                    return true;
                default:
                    return false;
            }
        } catch (zzif e) {
            reportError(e);
        } catch (IOException | RuntimeException e) {
            // Failures of the source or of the player itself carry no renderer index: -1 (chosen).
            reportError(zzif.OooO00o(e, -1));
        }
        return true;
    }

    private void reportError(zzif error) {
        Log.e(TAG, "Playback error.", error);
        eventHandler.obtainMessage(8, error).sendToTarget();
        resetInternal(false);
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            eventHandler.obtainMessage(1, state, 0).sendToTarget();
        }
    }

    private void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            eventHandler.obtainMessage(2, loading ? 1 : 0, 0).sendToTarget();
        }
    }

    private void handleSourceRefreshed(EventRecord timeline, Object manifest) {
        this.timeline = timeline;
        eventHandler.obtainMessage(6, new RequestTuple(timeline, manifest, playbackPosition, 0)).sendToTarget();
        if (periodHolder == null && !timeline.isEmpty() && mediaSource != null) {
            long startUs = playbackPosition.startTime;
            // The period's uid is its index in the timeline (chosen: the holder only checks it is set).
            periodHolder = new MediaPeriodHolder(renderers, rendererCapabilities, startUs, trackSelector, loadControl,
                    mediaSource, 0, 0, 0, timeline.getPeriodCount() == 1, startUs, null);
            periodHolder.mediaPeriod.prepare(this, startUs);
            setLoading(true);
        }
    }

    private void handlePeriodPrepared(MediaPeriod period) throws zzif {
        if (periodHolder == null || periodHolder.mediaPeriod != period) {
            return;
        }
        periodHolder.prepared = true;
        periodHolder.selectTracks();
        boolean[] resetFlags = new boolean[renderers.length];
        positionUs = periodHolder.applyTrackSelection(playbackPosition.startTime, false, resetFlags);
        basePositionUs = positionUs;
        eventHandler.obtainMessage(3, periodHolder.periodInfo).sendToTarget();
        enableRenderers();
        maybeContinueLoading();
    }

    private void enableRenderers() throws zzif {
        KeyedValueTuple info = periodHolder.periodInfo;
        // The holder keeps streams for as many renderers as it was made for.
        for (int i = 0; i < Math.min(renderers.length, periodHolder.sampleStreams.length); i++) {
            SampleStream stream = periodHolder.sampleStreams[i];
            TrackSelection selection = info.schema.get(i);
            if (stream == null || selection == null) {
                continue;
            }
            Zero configuration = info.values != null && info.values[i] != null ? info.values[i] : Zero.ZERO;
            renderers[i].enable(configuration, selection.getTrackGroup(), stream, positionUs, false, 0);
            if (periodHolder.isFinal) {
                // The stream's offset in the period sequence: 0 for the only period (chosen).
                renderers[i].setCurrentStreamFinal(0);
            }
            RequestSource rendererClock = renderers[i].getPlaybackClock();
            if (rendererClock != null) {
                clock = rendererClock;
            }
            if (playWhenReady && state == STATE_READY) {
                renderers[i].start();
            }
        }
    }

    private void setPlayWhenReadyInternal(boolean playWhenReady) throws zzif {
        this.playWhenReady = playWhenReady;
        rebuffering = false;
        basePositionUs = positionUs;
        baseElapsedMs = SystemClock.elapsedRealtime();
        if (playWhenReady && state == STATE_READY) {
            startRenderers();
        }
        handler.sendEmptyMessage(MSG_DO_SOME_WORK);
    }

    /** Renderer states (chosen): 0 disabled, 1 enabled, 2 started. */
    private void startRenderers() throws zzif {
        for (MediaRenderer renderer : renderers) {
            if (renderer.getState() == 1) {
                renderer.start();
            }
        }
    }

    private void doSomeWork() throws zzif, IOException {
        handler.removeMessages(MSG_DO_SOME_WORK);
        long operationStartMs = SystemClock.elapsedRealtime();
        if (periodHolder == null || !periodHolder.prepared) {
            if (mediaSource != null) {
                mediaSource.maybeThrowError();
            }
            if (periodHolder != null) {
                periodHolder.mediaPeriod.maybeThrowPrepareError();
            }
            if (state != STATE_IDLE) {
                scheduleNextWork(operationStartMs, ACTIVE_INTERVAL_MS);
            }
            return;
        }
        updatePosition();
        boolean allEnded = true;
        boolean allReady = true;
        boolean playing = playWhenReady && state == STATE_READY;
        // Paused renderers are not fed, so they hold where they are.
        for (MediaRenderer renderer : renderers) {
            if (renderer.getState() == 0) {
                continue;
            }
            if (playing || state == STATE_BUFFERING) {
                renderer.render(positionUs, SystemClock.elapsedRealtime() * 1000);
            }
            allEnded &= renderer.isEnded();
            boolean ready = renderer.isReady() || renderer.isEnded();
            if (!ready) {
                renderer.maybeThrowStreamError();
            }
            allReady &= ready;
        }
        long bufferedUs = periodHolder.mediaPeriod.getBufferedPositionUs();
        playbackPosition.lastTime = bufferedUs == Long.MIN_VALUE ? positionUs : bufferedUs;
        if (allEnded && periodHolder.isFinal) {
            if (repeatMode != 0) {
                // Repeating starts the period again; PlayerImpl hears it as a position jump (5).
                seekToInternal(0, false);
            } else {
                setState(STATE_ENDED);
            }
        } else if (state == STATE_BUFFERING && allReady
                && (bufferedUs == Long.MIN_VALUE || loadControl.shouldStartPlayback(bufferedUs - positionUs, rebuffering))) {
            setState(STATE_READY);
            if (playWhenReady) {
                basePositionUs = positionUs;
                baseElapsedMs = SystemClock.elapsedRealtime();
                startRenderers();
            }
        } else if (state == STATE_READY && !allReady) {
            rebuffering = playWhenReady;
            setState(STATE_BUFFERING);
        }
        maybeContinueLoading();
        boolean active = state == STATE_BUFFERING || playWhenReady && state == STATE_READY;
        if (active || state == STATE_READY) {
            scheduleNextWork(operationStartMs, active ? ACTIVE_INTERVAL_MS : IDLE_INTERVAL_MS);
        }
    }

    /** Takes the position from a renderer's clock, else from the elapsed time while playing. */
    private void updatePosition() {
        if (clock != null) {
            positionUs = clock.getTimestamp();
        } else if (playWhenReady && state == STATE_READY) {
            positionUs = basePositionUs + (SystemClock.elapsedRealtime() - baseElapsedMs) * 1000;
        }
        playbackPosition.startTime = positionUs;
    }

    private void scheduleNextWork(long operationStartMs, long intervalMs) {
        handler.sendEmptyMessageAtTime(MSG_DO_SOME_WORK, operationStartMs + intervalMs);
    }

    private void maybeContinueLoading() {
        if (periodHolder == null || !periodHolder.prepared) {
            return;
        }
        long nextLoadUs = periodHolder.mediaPeriod.getNextLoadPositionUs();
        boolean load = nextLoadUs != Long.MIN_VALUE && loadControl.shouldContinueLoading(nextLoadUs - positionUs);
        setLoading(load);
        if (load) {
            periodHolder.mediaPeriod.continueLoading(positionUs);
        }
    }

    /** acknowledge: a seek PlayerImpl asked for (4); else a jump of the player's own (5). */
    private void seekToInternal(long seekPositionUs, boolean acknowledge) throws zzif {
        if (periodHolder != null && periodHolder.prepared) {
            seekPositionUs = periodHolder.mediaPeriod.seekToUs(seekPositionUs);
            for (MediaRenderer renderer : renderers) {
                if (renderer.getState() != 0) {
                    renderer.resetPosition();
                }
            }
        }
        positionUs = seekPositionUs;
        basePositionUs = seekPositionUs;
        baseElapsedMs = SystemClock.elapsedRealtime();
        playbackPosition = new PlaybackPosition(0, seekPositionUs);
        if (acknowledge) {
            eventHandler.obtainMessage(4, 1, 0, playbackPosition).sendToTarget();
        } else {
            eventHandler.obtainMessage(5, playbackPosition).sendToTarget();
        }
        if (state != STATE_IDLE) {
            setState(STATE_BUFFERING);
            handler.sendEmptyMessage(MSG_DO_SOME_WORK);
        }
    }

    private void deliverMessages(PlayerMessage[] messages) throws zzif {
        try {
            for (PlayerMessage message : messages) {
                message.target.handleMessage(message.messageType, message.message);
            }
            if (state == STATE_READY || state == STATE_BUFFERING) {
                handler.sendEmptyMessage(MSG_DO_SOME_WORK);
            }
        } finally {
            synchronized (this) {
                processedMessages++;
                notifyAll();
            }
        }
    }

    /** Disables the renderers and releases the period; with releaseSource also the source. */
    private void resetInternal(boolean releaseSource) {
        handler.removeMessages(MSG_DO_SOME_WORK);
        rebuffering = false;
        clock = null;
        for (MediaRenderer renderer : renderers) {
            try {
                if (renderer.getState() != 0) {
                    renderer.disable();
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "Stop failed.", e);
            }
        }
        if (periodHolder != null) {
            periodHolder.release();
            periodHolder = null;
        }
        setLoading(false);
        if (releaseSource && mediaSource != null) {
            mediaSource.releaseSources();
            mediaSource = null;
            timeline = EventRecord.EMPTY;
        }
    }
}
