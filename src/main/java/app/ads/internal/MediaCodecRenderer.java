package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zzms;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A renderer that decodes its stream with a platform MediaCodec: it feeds the samples it reads to
 * the codec and hands each decoded buffer to processOutputBuffer. Renderer states (chosen): 0
 * disabled, 1 enabled, 2 started. Only clear content is played (no DRM session is used).
 */
@TargetApi(16)
public abstract class MediaCodecRenderer implements MediaRenderer, Decoder {
    private final int trackType;
    private final MediaCodecSelector mediaCodecSelector;
    /** Counters (chosen slots): stat0 codecs initialized, stat1 released, stat2 input buffers, stat4 rendered, stat5 skipped. */
    protected final PerformanceCounters decoderCounters = new PerformanceCounters();
    private final SignalConfig2 formatHolder = new SignalConfig2();
    private final GrowableByteBuffer buffer = new GrowableByteBuffer(0);
    private final MediaCodec.BufferInfo outputInfo = new MediaCodec.BufferInfo();

    private int index;
    private int state;
    private Zero configuration;
    private SampleStream stream;
    private boolean readEndOfStream;
    private boolean streamIsFinal;
    private long lastPositionUs;

    private zzit format;
    private MediaCodec codec;
    private int inputIndex = -1;
    private int outputIndex = -1;
    private boolean inputStreamEnded;
    private boolean outputStreamEnded;

    protected MediaCodecRenderer(int trackType, MediaCodecSelector mediaCodecSelector, DrmSessionManager drmSessionManager,
            boolean playClearSamplesWithoutKeys) {
        this.trackType = trackType;
        this.mediaCodecSelector = mediaCodecSelector;
    }

    /** What this renderer can do with the format (0 when it is not its type). */
    public abstract int supportsFormat(MediaCodecSelector mediaCodecSelector, zzit format) throws zzms;

    protected abstract void configureCodec(DecoderInfo codecInfo, MediaCodec codec, zzit format, MediaCrypto crypto);

    /** Handles one decoded buffer; false when it cannot be taken yet (it is offered again). */
    protected abstract boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
            ByteBuffer buffer, int bufferIndex, int bufferFlags, long presentationTimeUs, boolean shouldSkip) throws zzif;

    public DecoderInfo getDecoderInfo(MediaCodecSelector mediaCodecSelector, zzit format, boolean requiresSecureDecoder)
            throws zzms {
        return mediaCodecSelector.getDecoderInfo(format.o0OoOo0, requiresSecureDecoder);
    }

    public void onEnabled(boolean joining) throws zzif {
    }

    public void onStarted() {
    }

    public void onPositionReset(long positionUs, boolean joining) throws zzif {
        inputStreamEnded = false;
        outputStreamEnded = false;
        if (codec != null) {
            inputIndex = -1;
            outputIndex = -1;
            codec.flush();
        }
    }

    public void onDisable() {
        format = null;
        releaseCodec();
    }

    public void onInputFormatChanged(zzit format) throws zzif {
        zzit oldFormat = this.format;
        this.format = format;
        // Another type needs another codec; it is made when the next sample is fed.
        if (oldFormat != null && codec != null && !String.valueOf(oldFormat.o0OoOo0).equals(format.o0OoOo0)) {
            releaseCodec();
        }
    }

    public void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws zzif {
    }

    /** Called once the codec has signalled the end of its output. */
    public void playToEndOfStream() throws zzif {
    }

    /** Whether output is still held downstream (the codec itself holds none once it has ended). */
    public boolean hasPendingData() {
        return false;
    }

    public RequestSource getMediaClock() {
        return null;
    }

    /** The renderer's index, which its failures carry (zzif). */
    protected final int getCurrentFormat() {
        return index;
    }

    /** The configuration the renderer was enabled with. */
    protected final Zero getFormatHolder() {
        return configuration;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws zzif {
    }

    @Override
    public final void enable(Zero configuration, zzit[] formats, SampleStream sampleStream, long positionUs, boolean joining,
            long offsetUs) throws zzif {
        this.configuration = configuration;
        state = 1;
        onEnabled(joining);
        replaceStream(formats, sampleStream, offsetUs);
        lastPositionUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void replaceStream(zzit[] formats, SampleStream sampleStream, long offsetUs) throws zzif {
        stream = sampleStream;
        readEndOfStream = false;
    }

    @Override
    public final void start() throws zzif {
        state = 2;
        onStarted();
    }

    @Override
    public final void disable() {
        state = 0;
        stream = null;
        streamIsFinal = false;
        onDisable();
    }

    @Override
    public void reset() {
    }

    /** Starts over from the last rendered position, dropping what was read and decoded. */
    @Override
    public final void resetPosition() throws zzif {
        streamIsFinal = false;
        readEndOfStream = false;
        onPositionReset(lastPositionUs, false);
    }

    @Override
    public final void setCurrentStreamFinal(long offsetUs) {
        streamIsFinal = true;
    }

    @Override
    public final void setRendererState(int index) {
        this.index = index;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final SampleStream getStream() {
        return stream;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public final Decoder getCapabilitySet() {
        return this;
    }

    @Override
    public final RequestSource getPlaybackClock() {
        return getMediaClock();
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return readEndOfStream;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return streamIsFinal;
    }

    @Override
    public final void maybeThrowStreamError() throws IOException {
        stream.maybeThrowError();
    }

    @Override
    public final int decodeSample(zzit format) throws zzif {
        try {
            return supportsFormat(mediaCodecSelector, format);
        } catch (zzms e) {
            throw zzif.OooO00o(e, index);
        }
    }

    /** Switching between MIME types within one stream is not supported (0). */
    @Override
    public final int getFormat() {
        return 0;
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded && !hasPendingData();
    }

    @Override
    public boolean isReady() {
        if (format == null) {
            return false;
        }
        boolean sourceReady = readEndOfStream ? streamIsFinal : stream.isReady();
        return sourceReady || outputIndex >= 0 || hasPendingData();
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws zzif {
        lastPositionUs = positionUs;
        if (outputStreamEnded) {
            playToEndOfStream();
            return;
        }
        if (format == null) {
            buffer.clear();
            if (readSource() != -5) {
                return;
            }
            onInputFormatChanged(formatHolder.settings);
        }
        maybeInitCodec();
        if (codec == null) {
            stream.skipData(positionUs);
            return;
        }
        while (drainOutputBuffer(positionUs, elapsedRealtimeUs)) {
            // Drains what the codec has decoded.
        }
        while (feedInputBuffer()) {
            // Feeds what the stream has ready.
        }
    }

    private int readSource() {
        int result = stream.readData(formatHolder, buffer, format == null);
        if (result == -4 && buffer.hasBit2Flag()) {
            readEndOfStream = true;
        }
        return result;
    }

    private void maybeInitCodec() throws zzif {
        if (codec != null || format == null) {
            return;
        }
        try {
            DecoderInfo decoderInfo = getDecoderInfo(mediaCodecSelector, format, false);
            if (decoderInfo == null) {
                throw zzif.OooO00o(new IllegalStateException("No decoder for " + format.o0OoOo0), index);
            }
            long startMs = SystemClock.elapsedRealtime();
            codec = MediaCodec.createByCodecName(decoderInfo.name);
            configureCodec(decoderInfo, codec, format, null);
            codec.start();
            long initializedMs = SystemClock.elapsedRealtime();
            decoderCounters.stat0++;
            onDecoderInitialized(decoderInfo.name, initializedMs, initializedMs - startMs);
        } catch (zzms | IOException | RuntimeException e) {
            releaseCodec();
            throw zzif.OooO00o(e, index);
        }
    }

    private boolean feedInputBuffer() throws zzif {
        if (inputStreamEnded) {
            return false;
        }
        if (inputIndex < 0) {
            inputIndex = codec.dequeueInputBuffer(0);
            if (inputIndex < 0) {
                return false;
            }
        }
        ByteBuffer input = inputBuffer(inputIndex);
        input.clear();
        buffer.clear();
        buffer.buffer = input;
        int result = readSource();
        if (result == -3) {
            return false;
        }
        if (result == -5) {
            onInputFormatChanged(formatHolder.settings);
            return codec != null;
        }
        if (buffer.hasBit2Flag()) {
            codec.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            inputIndex = -1;
            inputStreamEnded = true;
            return false;
        }
        int size = buffer.buffer.position();
        if (buffer.buffer != input) {
            // The sample did not fit the codec's buffer and was read into a larger one.
            throw zzif.OooO00o(new IllegalStateException("Sample larger than the codec's input buffer"), index);
        }
        codec.queueInputBuffer(inputIndex, 0, size, buffer.totalBytes, 0);
        inputIndex = -1;
        decoderCounters.stat2++;
        return true;
    }

    private boolean drainOutputBuffer(long positionUs, long elapsedRealtimeUs) throws zzif {
        if (outputIndex < 0) {
            outputIndex = codec.dequeueOutputBuffer(outputInfo, 0);
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                onOutputFormatChanged(codec, codec.getOutputFormat());
                return true;
            }
            if (outputIndex < 0) {
                return outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED;
            }
            if ((outputInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                codec.releaseOutputBuffer(outputIndex, false);
                outputIndex = -1;
                outputStreamEnded = true;
                playToEndOfStream();
                return false;
            }
        }
        ByteBuffer output = outputBuffer(outputIndex);
        output.position(outputInfo.offset);
        output.limit(outputInfo.offset + outputInfo.size);
        if (!processOutputBuffer(positionUs, elapsedRealtimeUs, codec, output, outputIndex, outputInfo.flags,
                outputInfo.presentationTimeUs, false)) {
            return false;
        }
        outputIndex = -1;
        return true;
    }

    @SuppressWarnings("deprecation")
    private ByteBuffer inputBuffer(int bufferIndex) {
        return BuildInfo.sdkInt >= 21 ? codec.getInputBuffer(bufferIndex) : codec.getInputBuffers()[bufferIndex];
    }

    @SuppressWarnings("deprecation")
    private ByteBuffer outputBuffer(int bufferIndex) {
        return BuildInfo.sdkInt >= 21 ? codec.getOutputBuffer(bufferIndex) : codec.getOutputBuffers()[bufferIndex];
    }

    private void releaseCodec() {
        inputIndex = -1;
        outputIndex = -1;
        if (codec == null) {
            return;
        }
        try {
            codec.stop();
        } finally {
            codec.release();
            codec = null;
            decoderCounters.stat1++;
        }
    }
}
