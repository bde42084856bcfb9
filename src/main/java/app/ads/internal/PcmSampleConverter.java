/*
 * Converts queued PCM input to two bytes per sample in one reusable direct buffer in native byte
 * order. Under encoding 3, each input byte becomes a zero byte followed by the byte shifted down
 * by 128. Under the other two converted encodings, only the last two bytes of each three- or
 * four-byte group are kept. configure selects the conversion and queueInput fills the buffer.
 * getOutput hands the buffer out once. flush marks end of stream, after which isEnded turns true
 * as soon as the output has been taken.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzjh;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PcmSampleConverter
        implements FrameDecoder {
    private ByteBuffer buffer = EMPTY_BUFFER;
    private int channelCount = -1;
    private boolean endOfStreamQueued;
    private int encoding = 0;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private int sampleRate = -1;

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int remaining = inputBuffer.limit() - position;
        int outputScale;

        switch (encoding) {
            default:
                throw new IllegalStateException();
            case Integer.MIN_VALUE:
                // Output size examples: 9 input bytes give 9/3*2 = 6; 5 bytes under encoding 3
                // give 10; 8 bytes under 1073741824 give 4.
                outputScale = remaining / 3;
                outputScale *= 2;
                break;
            case 3:
                outputScale = remaining * 2;
                break;
            case 1073741824:
                outputScale = remaining / 2;
                break;
        }

        // The buffer grows only when it is too small and is otherwise reused, so a buffer returned
        // by getOutput is overwritten by the next queueInput.
        if (buffer.capacity() < outputScale)
            buffer = ByteBuffer.allocateDirect(outputScale).order(ByteOrder.nativeOrder());
        else
            buffer.clear();

        int i;
        switch (encoding) {
            default:
                throw new IllegalStateException();
            case Integer.MIN_VALUE:
                for (i = position; i < inputBuffer.limit(); i += 3) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case 3:
                for (i = position; i < inputBuffer.limit(); i += 1) {
                    buffer.put((byte) 0);
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            case 1073741824:
                for (i = position; i < inputBuffer.limit(); i += 4) {
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
        }

        // Marks all input as consumed, because the loops use absolute gets that leave the input
        // position untouched.
        inputBuffer.position(inputBuffer.limit());
        buffer.flip();
        outputBuffer = buffer;
    }

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws zzjh {
        // Encoding 2 is accepted here but is not converted: isReady is false for it, and
        // queueInput throws.
        if ((encoding != 3) && (encoding != 2) && (encoding != Integer.MIN_VALUE) && (encoding != 1073741824))
            throw new zzjh(sampleRate, channelCount, encoding);

        // Returns false when nothing changed, so callers can tell that no reconfiguration
        // happened.
        if ((sampleRate == this.sampleRate) && (channelCount == this.channelCount) && (encoding == this.encoding))
            return false;

        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;

        if (encoding == 2)
            buffer = EMPTY_BUFFER;

        return true;
    }

    @Override
    public final void reset() {
        clearOutput();
        this.buffer = EMPTY_BUFFER;
        this.sampleRate = -1;
        this.channelCount = -1;
        this.encoding = 0;
    }

    @Override
    public final boolean isReady() {
        return (encoding != 0) && (encoding != 2);
    }

    @Override
    public final void flush() {
        endOfStreamQueued = true;
    }

    @Override
    public final int getOutputCount() {
        return 2;
    }

    @Override
    public final int getChannelCount() {
        return channelCount;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer byteBuffer = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final boolean isEnded() {
        return (endOfStreamQueued) && (outputBuffer == EMPTY_BUFFER);
    }

    @Override
    public final void clearOutput() {
        outputBuffer = EMPTY_BUFFER;
        endOfStreamQueued = false;
    }
}
