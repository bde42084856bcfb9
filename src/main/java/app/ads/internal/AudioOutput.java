package app.ads.internal;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.ConditionVariable;

import com.google.android.gms.internal.ads.zzjh;
import com.google.android.gms.internal.ads.zzju;
import com.google.android.gms.internal.ads.zzjv;
import com.google.android.gms.internal.ads.zzjy;

import java.nio.ByteBuffer;

/**
 * AudioCodecRenderer's audio sink: turns the decoded PCM into 16-bit samples (PcmSampleConverter),
 * runs it through the given processors and the speed processor, and writes it to an AudioTrack.
 * Its position is the media time of the frames the track has played. Released tracks are flushed
 * and released off the playback thread (AudioFlushThread); the release condition is open when no
 * release is under way.
 */
public final class AudioOutput {
    /** Told of the sink's session id and of jumps in its media time. */
    public interface Listener {
        void onAudioSessionId(int audioSessionId);

        void onPositionDiscontinuity();
    }

    private final ConditionVariable releaseCondition = new ConditionVariable(true);
    private final FrameDecoder[] processors;
    private final SpeedPitchProcessor speedProcessor = new SpeedPitchProcessor();
    private final Listener listener;
    private final AudioTrackTimestamp trackPosition =
            BuildInfo.sdkInt >= 19 ? new AudioTimestampTracker() : new AudioTrackTimestamp(null);

    private AudioTrack audioTrack;
    private int audioSessionId;
    private int sampleRate;
    private int channelConfig;
    private int outputChannelCount;
    private int bufferSize;
    private PlaybackSpeed playbackSpeed = PlaybackSpeed.DEFAULT;
    private float volume = 1.0f;
    private boolean playing;
    private long writtenFrames;
    private long startMediaTimeUs;
    private boolean startMediaTimeSet;
    private boolean resyncStartTime;
    private ByteBuffer pendingOutput;
    private boolean processorsDrained;
    private boolean trackStopped;

    /**
     * @param audioCapabilities the device's encoded-audio capabilities (AudioCodecRenderer gives none:
     *     only PCM is played)
     */
    public AudioOutput(Object audioCapabilities, FrameDecoder[] audioProcessors, Listener listener) {
        this.listener = listener;
        processors = new FrameDecoder[audioProcessors.length + 2];
        processors[0] = new PcmSampleConverter();
        System.arraycopy(audioProcessors, 0, processors, 1, audioProcessors.length);
        processors[processors.length - 1] = speedProcessor;
    }

    public static ConditionVariable getReleaseCondition(AudioOutput output) {
        return output.releaseCondition;
    }

    /**
     * Sets up the sink for the decoder's output (mimeType is "audio/raw"). outputChannels, a channel
     * map, is not applied: no processor here reorders channels.
     */
    public void configure(String mimeType, int channelCount, int sampleRate, int pcmEncoding, int specifiedBufferSize,
            int[] outputChannels) throws zzju {
        int channels = channelCount;
        int rate = sampleRate;
        int encoding = pcmEncoding;
        for (FrameDecoder processor : processors) {
            try {
                processor.configure(rate, channels, encoding);
            } catch (zzjh e) {
                throw new zzju(e);
            }
            if (processor.isReady()) {
                channels = processor.getChannelCount();
                encoding = processor.getOutputCount();
            }
            processor.clearOutput();
        }
        int config;
        switch (channels) {
            case 1:
                config = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case 2:
                config = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            case 6:
                config = AudioFormat.CHANNEL_OUT_5POINT1;
                break;
            case 8:
                config = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
                break;
            default:
                throw new zzju("Unsupported channel count: " + channels);
        }
        if (audioTrack != null && (this.sampleRate != rate || channelConfig != config)) {
            flush();
        }
        this.sampleRate = rate;
        this.channelConfig = config;
        this.outputChannelCount = channels;
        // Four times the platform's minimum unless the caller names a size (the factor is chosen).
        this.bufferSize = specifiedBufferSize != 0 ? specifiedBufferSize
                : 4 * Math.max(AudioTrack.getMinBufferSize(rate, config, AudioFormat.ENCODING_PCM_16BIT), 1);
    }

    /**
     * Takes one decoded buffer; false while earlier output still waits for room in the track, so the
     * caller offers the buffer again.
     */
    public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs) throws zzjv, zzjy {
        if (audioTrack == null) {
            initializeTrack();
        }
        if (!startMediaTimeSet || resyncStartTime) {
            long startUs = Math.max(0, presentationTimeUs - (long) (framesToUs(writtenFrames) * playbackSpeed.speed));
            if (startMediaTimeSet && Math.abs(startUs - startMediaTimeUs) > 200000) {
                listener.onPositionDiscontinuity();
            }
            startMediaTimeUs = startUs;
            startMediaTimeSet = true;
            resyncStartTime = false;
        }
        if (pendingOutput != null && pendingOutput.hasRemaining()) {
            write(pendingOutput);
            if (pendingOutput.hasRemaining()) {
                return false;
            }
        }
        ByteBuffer output = process(buffer);
        if (output == buffer) {
            write(buffer);
            return !buffer.hasRemaining();
        }
        pendingOutput = output;
        write(pendingOutput);
        return true;
    }

    /** The next buffer starts a new stretch: its time sets the media time again. */
    public void handleEndOfStream() {
        resyncStartTime = true;
    }

    /**
     * Writes what the processors still hold and, once all is written, lets the track play out; the
     * caller repeats the call until then.
     */
    public void playToEndOfStream() throws zzjy {
        if (audioTrack == null || trackStopped) {
            return;
        }
        if (pendingOutput != null && pendingOutput.hasRemaining()) {
            write(pendingOutput);
            return;
        }
        if (!processorsDrained) {
            ByteBuffer data = FrameDecoder.EMPTY_BUFFER;
            for (FrameDecoder processor : processors) {
                if (!processor.isReady()) {
                    continue;
                }
                if (data.hasRemaining()) {
                    processor.queueInput(data);
                }
                processor.flush();
                data = processor.getOutput();
            }
            processorsDrained = true;
            pendingOutput = data;
            write(pendingOutput);
            if (pendingOutput.hasRemaining()) {
                return;
            }
        }
        trackPosition.stop(writtenFrames);
        trackStopped = true;
    }

    /** The media time played so far, or Long.MIN_VALUE before anything was written. */
    public long getCurrentPositionUs(boolean sourceEnded) {
        if (audioTrack == null || !startMediaTimeSet) {
            return Long.MIN_VALUE;
        }
        long playedFrames = Math.min(trackPosition.getCurrentPosition(), writtenFrames);
        return startMediaTimeUs + (long) (framesToUs(playedFrames) * playbackSpeed.speed);
    }

    public boolean isReady() {
        return audioTrack != null && hasPendingData();
    }

    public boolean hasPendingData() {
        return audioTrack != null && writtenFrames > trackPosition.getCurrentPosition();
    }

    public void play() {
        playing = true;
        if (audioTrack != null) {
            audioTrack.play();
        }
    }

    public void stop() {
        playing = false;
        if (audioTrack != null) {
            trackPosition.pause();
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (audioTrack != null) {
            audioTrack.setStereoVolume(volume, volume);
        }
    }

    /** Applies the speed (clamped by the speed processor) and returns the one in force. */
    public PlaybackSpeed setPlaybackParameters(PlaybackSpeed speed) {
        playbackSpeed = new PlaybackSpeed(speedProcessor.setSpeed(speed.speed));
        speedProcessor.clearOutput();
        return playbackSpeed;
    }

    public PlaybackSpeed getPlaybackParameters() {
        return playbackSpeed;
    }

    /** Drops what was written: the track is released off this thread and a new one made later. */
    public void flush() {
        writtenFrames = 0;
        startMediaTimeSet = false;
        resyncStartTime = false;
        pendingOutput = null;
        processorsDrained = false;
        trackStopped = false;
        for (FrameDecoder processor : processors) {
            processor.clearOutput();
        }
        if (audioTrack != null) {
            AudioTrack track = audioTrack;
            audioTrack = null;
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                track.pause();
            }
            trackPosition.setAudioTrack(null, false);
            releaseCondition.close();
            new AudioFlushThread(this, track).start();
        }
    }

    public void reset() {
        flush();
        for (FrameDecoder processor : processors) {
            processor.reset();
        }
        playing = false;
        audioSessionId = 0;
    }

    private void initializeTrack() throws zzjv {
        releaseCondition.block();
        AudioTrack track = audioSessionId == 0
                ? new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize, AudioTrack.MODE_STREAM)
                : new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            track.release();
            throw new zzjv("AudioTrack init failed: rate " + sampleRate + ", config " + channelConfig + ", buffer " + bufferSize);
        }
        audioTrack = track;
        if (audioSessionId != track.getAudioSessionId()) {
            audioSessionId = track.getAudioSessionId();
            listener.onAudioSessionId(audioSessionId);
        }
        trackPosition.setAudioTrack(track, false);
        track.setStereoVolume(volume, volume);
        if (playing) {
            track.play();
        }
    }

    /** Runs the buffer through the active processors; the buffer itself when none is active. */
    private ByteBuffer process(ByteBuffer buffer) {
        ByteBuffer data = buffer;
        for (FrameDecoder processor : processors) {
            if (processor.isReady()) {
                processor.queueInput(data);
                data = processor.getOutput();
            }
        }
        return data;
    }

    /** Writes as much as the track takes now, without blocking where the platform allows. */
    private void write(ByteBuffer data) throws zzjy {
        int bytes = data.remaining();
        int written;
        if (BuildInfo.sdkInt >= 21) {
            written = writeNonBlocking(data, bytes);
        } else {
            byte[] copy = new byte[bytes];
            data.duplicate().get(copy);
            written = audioTrack.write(copy, 0, bytes);
            if (written > 0) {
                data.position(data.position() + written);
            }
        }
        if (written < 0) {
            throw new zzjy("AudioTrack write failed: " + written);
        }
        writtenFrames += written / (2 * outputChannelCount);
    }

    @TargetApi(21)
    private int writeNonBlocking(ByteBuffer data, int bytes) {
        return audioTrack.write(data, bytes, AudioTrack.WRITE_NON_BLOCKING);
    }

    private long framesToUs(long frames) {
        return sampleRate == 0 ? 0 : frames * 1000000L / sampleRate;
    }
}
