/*
 * Decodes audio through a platform MediaCodec via the MediaCodecRenderer base class and writes the
 * decoded buffers into an AudioOutput sink it owns. It also serves as its own playback clock by
 * returning itself from getMediaClock. Lifecycle callbacks from the base class (enable, position
 * reset, start, disable) are passed on to the sink and to an EventDispatcher that reports on the
 * given handler. onInputFormatChanged records the PCM encoding and input channel count, and
 * onOutputFormatChanged later reads them to configure the sink, so the input format must arrive
 * before the codec reports its output format. getTimestamp keeps the reported position from moving
 * backwards except right after a reset.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzju;
import com.google.android.gms.internal.ads.zzjv;
import com.google.android.gms.internal.ads.zzjy;
import com.google.android.gms.internal.ads.zzms;

import java.nio.ByteBuffer;

@TargetApi(16)
public final class AudioCodecRenderer extends MediaCodecRenderer implements RequestSource {

    private final AudioOutput audioSink;
    private final EventDispatcher eventDispatcher;
    /**
     * Set by configureCodec for one decoder and device combination; when true and the codec
     * outputs 6 channels, onOutputFormatChanged builds a channel map.
     */
    private boolean channelMapRequired;
    /**
     * The input format's own encoding for raw audio, otherwise 2; the sink receives it in
     * onOutputFormatChanged.
     */
    private int pcmEncoding;
    /**
     * Channel count of the latest input format, used as the channel map's length.
     */
    private int inputChannelCount;
    /**
     * Last position returned by getTimestamp, in microseconds.
     */
    private long currentPositionUs;
    /**
     * When true, the next valid sink position replaces currentPositionUs even if it is smaller;
     * set by a position reset and by setPendingReset.
     */
    private boolean positionJumpAllowed;

    public AudioCodecRenderer(
            MediaCodecSelector mediaCodecSelector,
            DrmSessionManager drmSessionManager,
            boolean flag,
            Handler eventHandler,
            ErrorListener listener) {
        super(1, mediaCodecSelector, null, true);
        // The sink gets an empty FrameDecoder array and a listener bound to this renderer.
        AudioSinkListener audioSinkListener = new AudioSinkListener(this, null);
        FrameDecoder[] frameDecoders = new FrameDecoder[0];
        audioSink = new AudioOutput(null, frameDecoders, audioSinkListener);
        eventDispatcher = new EventDispatcher(eventHandler, listener);
    }

    @Override
    public final void handleMessage(int messageType, Object message) throws zzif {
        // Only message type 2 is handled, and its payload must be a Float volume or the cast
        // throws ClassCastException; other types are ignored.
        if (messageType != 2) {
            return;
        }
        audioSink.setVolume((Float) message);
    }

    @Override
    public final PlaybackSpeed applyConfig(PlaybackSpeed playbackSpeed) {
        return audioSink.setPlaybackParameters(playbackSpeed);
    }

    @Override
    public final PlaybackSpeed currentConfig() {
        return audioSink.getPlaybackParameters();
    }

    @Override
    public final void reset() {
        audioSink.reset();
    }

    @Override
    public final void onEnabled(boolean flag) throws zzif {
        super.onEnabled(flag);
        eventDispatcher.dispatchEnabled(decoderCounters);
        int i = getFormatHolder().value;
    }

    @Override
    public final boolean isReady() {
        // Ready only when both the codec side and the sink report ready.
        return super.isReady() && audioSink.isReady();
    }

    @Override
    public final void onPositionReset(long positionUs, boolean flag) throws zzif {
        super.onPositionReset(positionUs, flag);
        // Flushing drops audio buffered before the jump, and positionJumpAllowed lets the next
        // timestamp move back to the new position.
        audioSink.flush();
        currentPositionUs = positionUs;
        positionJumpAllowed = true;
    }

    @Override
    public final void onDisable() {
        // The nested finally blocks make sure the base class is disabled and the counters are
        // reset and reported even if stopping the sink throws.
        try {
            audioSink.stop();
        } finally {
            try {
                super.onDisable();
            } finally {
                decoderCounters.reset();
                eventDispatcher.dispatchDisabled(decoderCounters);
            }
        }
    }

    @Override
    public final void onStarted() {
        audioSink.play();
    }

    @Override
    public final boolean hasPendingData() {
        // Data left in either the sink or the codec counts as pending.
        return audioSink.hasPendingData() || super.hasPendingData();
    }

    @Override
    public final int supportsFormat(MediaCodecSelector mediaCodecSelector, zzit format) throws zzms {
        // Returns 0 for non-audio and 1 when no decoder exists; otherwise it combines 16 (API 21
        // and up only), 4, and a support level of 3, or 2 when the decoder rejects the sample rate
        // or channel count.
        String mimeType = format.o0OoOo0;
        if (!MimeUtils.isAudio(mimeType)) {
            return 0;
        }
        int i = BuildInfo.sdkInt;
        int adaptiveFlag = i >= 21 ? 16 : 0;
        DecoderInfo decoderInfo = MediaCodecUtil.getDecoderInfo(mimeType, false);
        if (decoderInfo == null) {
            return 1;
        }
        // Below API 21 neither sample rate nor channel count is checked and level 3 is assumed;
        // from API 21 on, a value of -1 in the format means unknown and passes the check.
        if (i < 21) {
            i = 3;
        } else {
            i = format.o0OOO0o;
            if (i == -1 || decoderInfo.isSampleRateSupported(i)) {
                i = format.o0ooOoO;
                if (i == -1 || decoderInfo.isChannelCountSupported(i)) {
                    i = 3;
                } else {
                    i = 2;
                }
            } else {
                i = 2;
            }
        }
        // Example: on API 23 with a supported sample rate but an unsupported channel count, the
        // result is 16 | 4 | 2 = 22; on API 19 it is 0 | 4 | 3 = 7.
        return adaptiveFlag | 4 | i;
    }

    @Override
    public final void onInputFormatChanged(zzit format) throws zzif {
        super.onInputFormatChanged(format);
        eventDispatcher.dispatchInputFormatChanged(format);
        // Raw audio keeps the format's own encoding field; any other MIME type uses encoding 2 for
        // the decoded output.
        pcmEncoding = "audio/raw".equals(format.o0OoOo0) ? format.o0Oo0oo : 2;
        inputChannelCount = format.o0ooOoO;
    }

    @Override
    public final DecoderInfo getDecoderInfo(MediaCodecSelector mediaCodecSelector, zzit format, boolean flag) throws zzms {
        // The caller's flag is replaced by false before delegating.
        return super.getDecoderInfo(mediaCodecSelector, format, false);
    }

    @Override
    public final void configureCodec(DecoderInfo codecInfo, MediaCodec codec, zzit format, MediaCrypto crypto) {
        String codecName = codecInfo.name;
        int i = BuildInfo.sdkInt;
        boolean z = true;
        // channelMapRequired becomes true only below API 24, for the named AAC decoder on one
        // manufacturer's devices whose device name starts with one of three prefixes.
        if (!(i < 24 && "OMX.SEC.aac.dec".equals(codecName) && "samsung".equals(BuildInfo.manufacturer) && (BuildInfo.device.startsWith("zeroflte") || BuildInfo.device.startsWith("herolte") || BuildInfo.device.startsWith("heroqlte")))) {
            z = false;
        }
        channelMapRequired = z;
        // The codec is configured from the format's MediaFormat with no surface, no crypto and
        // flags 0.
        codec.configure(format.OooOo00(), null, null, 0);
    }

    @Override
    public final void onDecoderInitialized(String decoderName, long startTimeMs, long durationMs) {
        eventDispatcher.dispatchDecoderInitialized(decoderName, startTimeMs, durationMs);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws zzif {
        int i;
        int channelCount = outputFormat.getInteger("channel-count");
        int sampleRate = outputFormat.getInteger("sample-rate");
        int[] channelMap = null;
        // With the workaround active and 6 reported channels, the sink still gets 6 channels plus
        // a map of the first inputChannelCount indexes; stereo input gives the map {0, 1}. Input
        // with 6 or more channels leaves the map null.
        if (channelMapRequired && channelCount == 6) {
            i = inputChannelCount;
            if (i < 6) {
                channelMap = new int[i];
                for (i = 0; i < inputChannelCount; i++) {
                    channelMap[i] = i;
                }
            }
            i = 6;
        } else {
            i = channelCount;
        }
        try {
            // Sink configuration errors are rethrown as the renderer's exception type with the
            // current format attached.
            audioSink.configure("audio/raw", i, sampleRate, pcmEncoding, 0, channelMap);
        } catch (zzju e) {
            throw zzif.OooO00o(e, getCurrentFormat());
        }
    }

    @Override
    public final boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec mediaCodec, ByteBuffer byteBuffer, int bufferIndex, int bufferFlags, long presentationTimeUs, boolean shouldSkip) throws zzif {
        // A skipped buffer is released without rendering, counted in stat5, and followed by
        // handleEndOfStream on the sink.
        if (shouldSkip) {
            mediaCodec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.stat5++;
            audioSink.handleEndOfStream();
            return true;
        }
        try {
            // If the sink cannot take the buffer yet, false is returned and the codec buffer stays
            // held; only a consumed buffer is released and counted in stat4.
            if (!audioSink.handleBuffer(byteBuffer, presentationTimeUs)) {
                return false;
            }
            mediaCodec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.stat4++;
            return true;
        } catch (zzjv | zzjy e) {
            throw zzif.OooO00o(e, getCurrentFormat());
        }
    }

    @Override
    public final void playToEndOfStream() throws zzif {
        try {
            audioSink.playToEndOfStream();
        } catch (zzjy e) {
            throw zzif.OooO00o(e, getCurrentFormat());
        }
    }

    @Override
    public final long getTimestamp() {
        long sinkPositionUs = audioSink.getCurrentPositionUs(isReady());
        // Long.MIN_VALUE means the sink has no position yet, so the previous value is returned.
        // Otherwise the position only moves forward unless a jump is allowed: with 5000 stored and
        // a sink value of 4800 it stays 5000, but right after a reset it becomes 4800.
        if (sinkPositionUs != Long.MIN_VALUE) {
            currentPositionUs = positionJumpAllowed ? sinkPositionUs : Math.max(currentPositionUs, sinkPositionUs);
            // The first valid position uses up the allowance.
            positionJumpAllowed = false;
        }
        return currentPositionUs;
    }

    @Override
    public final RequestSource getMediaClock() {
        return this;
    }

    public static EventDispatcher getEventDispatcher(AudioCodecRenderer audioCodecRenderer) {
        return audioCodecRenderer.eventDispatcher;
    }

    /**
     * Sets positionJumpAllowed whatever the reset argument holds, and returns true.
     */
    public static boolean setPendingReset(AudioCodecRenderer audioCodecRenderer, boolean reset) {
        audioCodecRenderer.positionJumpAllowed = true;
        return true;
    }
}
