package app.ads.internal;

import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * Changes the speed and pitch of interleaved 16-bit PCM (SpeedPitchProcessor's stretcher).
 * Speed is changed by overlap-adding 20 ms grains taken at a hop scaled by speed / pitch, each grain
 * shifted within a small window to the offset that best matches the previous one; pitch is then
 * changed by linear resampling by the pitch factor, which also restores the duration.
 */
final class Stretcher {
    private final int channelCount;
    private final int overlap;
    private float speed = 1.0f;
    private float pitch = 1.0f;

    private short[] input = new short[0];
    private int inputFrames;
    /** Analysis position of the next grain, in frames of {@link #input}. */
    private double position;
    /** The frames that continue the last grain; they fade out under the next one. */
    private short[] tail;

    private short[] stretched = new short[0];
    private int stretchedFrames;
    private double resamplePosition;

    private short[] output = new short[0];
    private int outputFrames;

    Stretcher(int sampleRate, int channelCount) {
        this.channelCount = channelCount;
        this.overlap = Math.max(2, sampleRate / 100);
    }

    void setSpeed(float speed) {
        this.speed = speed;
    }

    void setPitch(float pitch) {
        this.pitch = pitch;
    }

    void queueInput(ShortBuffer buffer) {
        int frames = buffer.remaining() / channelCount;
        input = ensure(input, (inputFrames + frames) * channelCount);
        buffer.get(input, inputFrames * channelCount, frames * channelCount);
        inputFrames += frames;
        stretch();
        resample(false);
    }

    /** Hands out as many whole frames as fit into the buffer. */
    void getOutput(ShortBuffer buffer) {
        int frames = Math.min(outputFrames, buffer.remaining() / channelCount);
        buffer.put(output, 0, frames * channelCount);
        outputFrames -= frames;
        System.arraycopy(output, frames * channelCount, output, 0, outputFrames * channelCount);
    }

    /** Lets the frames that wait for a following grain through, time-scaled by interpolation. */
    void endInput() {
        if (tail != null) {
            appendStretched(tail, 0, overlap);
            tail = null;
        }
        double rate = speed / pitch;
        for (double p = position; p < inputFrames - 1; p += rate) {
            int i = (int) p;
            double f = p - i;
            stretched = ensure(stretched, (stretchedFrames + 1) * channelCount);
            for (int c = 0; c < channelCount; c++) {
                stretched[stretchedFrames * channelCount + c] = (short) (input[i * channelCount + c] * (1 - f)
                        + input[(i + 1) * channelCount + c] * f);
            }
            stretchedFrames++;
        }
        inputFrames = 0;
        position = 0;
        resample(true);
    }

    int getAvailableFrameCount() {
        return outputFrames;
    }

    private void stretch() {
        double hop = overlap * speed / pitch;
        int search = overlap / 2;
        if (tail == null) {
            if (inputFrames < 2 * overlap) {
                return;
            }
            tail = Arrays.copyOfRange(input, 0, overlap * channelCount);
            position = hop;
        }
        while ((int) position + search + 2 * overlap <= inputFrames) {
            int start = Math.max(0, (int) position - search);
            int best = start;
            long bestScore = Long.MIN_VALUE;
            for (int s = start; s <= (int) position + search; s++) {
                long score = 0;
                for (int i = 0; i < overlap * channelCount; i++) {
                    score += tail[i] * input[s * channelCount + i];
                }
                if (score > bestScore) {
                    bestScore = score;
                    best = s;
                }
            }
            short[] mixed = new short[overlap * channelCount];
            for (int i = 0; i < overlap; i++) {
                for (int c = 0; c < channelCount; c++) {
                    int k = i * channelCount + c;
                    mixed[k] = (short) ((tail[k] * (overlap - i) + input[best * channelCount + k] * i) / overlap);
                }
            }
            appendStretched(mixed, 0, overlap);
            System.arraycopy(input, (best + overlap) * channelCount, tail, 0, overlap * channelCount);
            position += hop;
        }
        int drop = Math.max(0, (int) position - search);
        System.arraycopy(input, drop * channelCount, input, 0, (inputFrames - drop) * channelCount);
        inputFrames -= drop;
        position -= drop;
    }

    private void appendStretched(short[] frames, int from, int count) {
        stretched = ensure(stretched, (stretchedFrames + count) * channelCount);
        System.arraycopy(frames, from * channelCount, stretched, stretchedFrames * channelCount, count * channelCount);
        stretchedFrames += count;
    }

    /** Moves the stretched frames to the output, resampled by the pitch factor. */
    private void resample(boolean end) {
        if (pitch == 1.0f) {
            output = ensure(output, (outputFrames + stretchedFrames) * channelCount);
            System.arraycopy(stretched, 0, output, outputFrames * channelCount, stretchedFrames * channelCount);
            outputFrames += stretchedFrames;
            stretchedFrames = 0;
            return;
        }
        while (resamplePosition < stretchedFrames - 1 || end && resamplePosition < stretchedFrames) {
            int i = (int) resamplePosition;
            double f = resamplePosition - i;
            int next = Math.min(i + 1, stretchedFrames - 1);
            output = ensure(output, (outputFrames + 1) * channelCount);
            for (int c = 0; c < channelCount; c++) {
                output[outputFrames * channelCount + c] = (short) (stretched[i * channelCount + c] * (1 - f)
                        + stretched[next * channelCount + c] * f);
            }
            outputFrames++;
            resamplePosition += pitch;
        }
        int used = Math.min((int) resamplePosition, stretchedFrames);
        System.arraycopy(stretched, used * channelCount, stretched, 0, (stretchedFrames - used) * channelCount);
        stretchedFrames -= used;
        resamplePosition -= used;
    }

    private static short[] ensure(short[] array, int size) {
        return array.length >= size ? array : Arrays.copyOf(array, Math.max(size, array.length * 2));
    }
}
