package app.ads.internal;

import android.media.AudioTrack;
import android.os.SystemClock;

public class AudioTrackTimestamp {

    /**
     * Returns whether this position tracker is capable of real timestamps.
     */
    public boolean supportsTimestamp() {
        return false;
    }

    /**
     * Not supported by this tracker.
     *
     * @throws UnsupportedOperationException always.
     */
    public long getTimestampPosition() {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported by this tracker.
     *
     * @throws UnsupportedOperationException always.
     */
    public long getLatencyUs() {
        throw new UnsupportedOperationException();
    }

    private AudioTrackTimestamp() {
        // Do nothing.
    }

    public AudioTrackTimestamp(AudioFlushThread flushThread) {
    }

    private long positionOffset;
    private long lastRawPosition;
    public AudioTrack audioTrack;
    private boolean passthrough;
    private int sampleRate;
    private long stopTimestamp;
    private long startPosition;
    private long wrapCount;
    private long stopPosition;

    public void setAudioTrack(AudioTrack audioTrack, boolean passthrough) {
        this.audioTrack = audioTrack;
        this.passthrough = passthrough;
        // This sentinel means "not stopped"; pause() and getCurrentPosition() compare against it.
        // Counters reset so a new track tracks wraps from zero.
        stopTimestamp = -9223372036854775807L;
        lastRawPosition = 0;
        wrapCount = 0;
        positionOffset = 0;
        if (audioTrack != null) {
            // With a null track, sampleRate keeps its old value. If it is still 0,
            // getCurrentPositionUs() divides by zero.
            sampleRate = audioTrack.getSampleRate();
        }
    }

    /**
     * Stops the audio track. Subsequent calls to {@link #getCurrentPosition()} return a position
     * extrapolated from the stop time, capped at the number of written frames.
     *
     * @param writtenFrames The number of frames that have been written.
     */
    public final void stop(long writtenFrames) {
        // Read the position before setting stopTimestamp; otherwise getCurrentPosition() would
        // take the stopped branch.
        startPosition = getCurrentPosition();
        // Microseconds, to match the conversion in getCurrentPosition().
        stopTimestamp = SystemClock.elapsedRealtime() * 1000;
        stopPosition = writtenFrames;
        audioTrack.stop();
    }

    /**
     * Pauses the underlying {@link AudioTrack} unless it has been stopped.
     */
    public final void pause() {
        if (stopTimestamp != -9223372036854775807L) {
            // The audio track has been stopped.
            return;
        }
        audioTrack.pause();
    }

    /**
     * Gets the {@link AudioTrack#getPlaybackHeadPosition() playback head position} in microseconds.
     */
    public final long getCurrentPositionUs() {
        // Multiplies before dividing to keep precision, e.g. 44100 frames at 44100 Hz gives
        // 1000000 us.
        return getCurrentPosition() * 1000000 / sampleRate;
    }

    /**
     * Gets the current playback position in frames, extended past the 32-bit wrap-around of the
     * playback head position.
     */
    public final long getCurrentPosition() {

        if (stopTimestamp != -9223372036854775807L) {
            // The audio track is stopped.
            long elapsedTimeSinceStop = (SystemClock.elapsedRealtime() * 1000 - stopTimestamp);
            // e.g. 500000 us elapsed at 48000 Hz gives 24000 frames.
            long framesSinceStop = elapsedTimeSinceStop * sampleRate / 1000000;
            // Extrapolation is capped at the frames actually written.
            return Math.min(stopPosition, startPosition + framesSinceStop);
        }

        int state = audioTrack.getPlayState();
        if (state == AudioTrack.PLAYSTATE_STOPPED) {
            // The audio track is not playing.
            return 0;
        }

        // Reads the head position as unsigned 32-bit, e.g. -1 becomes 4294967295.
        long rawPlaybackHeadPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (passthrough) {
            // A paused passthrough track may report zero; continue from the last known position.
            if (state == AudioTrack.PLAYSTATE_PAUSED && rawPlaybackHeadPosition == 0) {
                positionOffset = lastRawPosition;
            }
            rawPlaybackHeadPosition += positionOffset;
        }

        // Assumes calls come often enough that the head advances less than 2^32 frames between
        // them.
        if (lastRawPosition > rawPlaybackHeadPosition) {
            // The value must have wrapped around.
            wrapCount++;
        }
        lastRawPosition = rawPlaybackHeadPosition;
        // Each wrap adds 4294967296 frames.
        return rawPlaybackHeadPosition + (wrapCount << 32);
    }
}
