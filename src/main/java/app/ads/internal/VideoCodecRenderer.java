package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzms;

import java.nio.ByteBuffer;

/**
 * Decodes video with MediaCodec onto the surface it is sent (message 1): each frame is shown when
 * the playback position reaches it, and dropped when it is more than 30 ms late.
 */
@TargetApi(16)
public final class VideoCodecRenderer extends MediaCodecRenderer {
    private static final int MSG_SET_SURFACE = 1;
    private static final long LATE_THRESHOLD_US = 30000;

    private final Handler eventHandler;
    private final VideoListener listener;
    private final int maxDroppedFramesToNotify;
    private Surface surface;
    private MediaCodec codec;
    private boolean renderedFirstFrame;
    private int droppedFrames;
    private long droppedFramesStartMs;

    /**
     * @param allowedJoiningTimeMs how long a renderer joining playback may take to get ready; not
     *     used: the player does not join renderers while playing
     */
    public VideoCodecRenderer(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs,
            Handler eventHandler, VideoListener listener, int maxDroppedFramesToNotify) {
        super(2, mediaCodecSelector, null, false);
        this.eventHandler = eventHandler;
        this.listener = listener;
        this.maxDroppedFramesToNotify = maxDroppedFramesToNotify;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws zzif {
        if (messageType != MSG_SET_SURFACE) {
            return;
        }
        surface = (Surface) message;
        renderedFirstFrame = false;
        // A running codec moves to the new surface where the platform allows it (API 23); below, the
        // next codec is configured with it.
        if (codec != null && surface != null && BuildInfo.sdkInt >= 23) {
            setOutputSurface(codec, surface);
        }
    }

    @TargetApi(23)
    private static void setOutputSurface(MediaCodec codec, Surface surface) {
        codec.setOutputSurface(surface);
    }

    /** Video types with a decoder: 3 (handled), adaptive (16) from API 21. */
    @Override
    public int supportsFormat(MediaCodecSelector mediaCodecSelector, zzit format) throws zzms {
        String mimeType = format.o0OoOo0;
        if (!MimeUtils.isVideo(mimeType)) {
            return 0;
        }
        if (mediaCodecSelector.getDecoderInfo(mimeType, false) == null) {
            return 1;
        }
        return (BuildInfo.sdkInt >= 21 ? 16 : 0) | 4 | 3;
    }

    @Override
    protected void configureCodec(DecoderInfo codecInfo, MediaCodec codec, zzit format, MediaCrypto crypto) {
        this.codec = codec;
        codec.configure(format.OooOo00(), surface, crypto, 0);
    }

    @Override
    public void onInputFormatChanged(zzit format) throws zzif {
        super.onInputFormatChanged(format);
        if (eventHandler != null && listener != null) {
            eventHandler.post(() -> listener.onVideoMetadata(format));
        }
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws zzif {
        int width = outputFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = outputFormat.getInteger(MediaFormat.KEY_HEIGHT);
        if (eventHandler != null && listener != null) {
            eventHandler.post(() -> listener.onVideoSizeChanged(width, height, 0, 1.0f));
        }
    }

    @Override
    public void onStarted() {
        droppedFrames = 0;
        droppedFramesStartMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) throws zzif {
        super.onPositionReset(positionUs, joining);
        renderedFirstFrame = false;
    }

    @Override
    public void onDisable() {
        notifyDroppedFrames();
        codec = null;
        super.onDisable();
    }

    @Override
    protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec, ByteBuffer buffer,
            int bufferIndex, int bufferFlags, long presentationTimeUs, boolean shouldSkip) throws zzif {
        long earlyUs = presentationTimeUs - positionUs;
        if (shouldSkip || surface == null) {
            // Without a surface a frame is let go when it is due.
            if (!shouldSkip && earlyUs >= LATE_THRESHOLD_US) {
                return false;
            }
            codec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.stat5++;
            return true;
        }
        if (!renderedFirstFrame) {
            // The first frame is shown at once, so a paused or buffering player shows a picture.
            codec.releaseOutputBuffer(bufferIndex, true);
            renderedFirstFrame = true;
            decoderCounters.stat4++;
            return true;
        }
        if (getState() != 2) {
            return false;
        }
        if (earlyUs < -LATE_THRESHOLD_US) {
            codec.releaseOutputBuffer(bufferIndex, false);
            // Dropped frames (chosen slot).
            decoderCounters.stat6++;
            if (++droppedFrames >= maxDroppedFramesToNotify && maxDroppedFramesToNotify > 0) {
                notifyDroppedFrames();
            }
            return true;
        }
        if (earlyUs < LATE_THRESHOLD_US) {
            codec.releaseOutputBuffer(bufferIndex, true);
            decoderCounters.stat4++;
            return true;
        }
        return false;
    }

    private void notifyDroppedFrames() {
        if (droppedFrames > 0 && eventHandler != null && listener != null) {
            int count = droppedFrames;
            long elapsedMs = SystemClock.elapsedRealtime() - droppedFramesStartMs;
            eventHandler.post(() -> listener.onDroppedFrames(count, elapsedMs));
        }
        droppedFrames = 0;
        droppedFramesStartMs = SystemClock.elapsedRealtime();
    }
}
