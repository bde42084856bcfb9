package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayDeque;

/**
 * The samples of one track between its extractor (which writes them as a SampleTrackOutput) and
 * its renderer (which reads them): the bytes are kept in blocks from the period's allocator,
 * addressed by their offset in the track's byte stream; the sample times, sizes and offsets in a
 * SampleInfoQueue. Read samples give their blocks back.
 */
public final class SampleQueue implements SampleTrackOutput {
    private final MediaPeriodId allocator;
    private final SampleInfoQueue infoQueue = new SampleInfoQueue();
    private final FetchStats extras = new FetchStats();
    private final ArrayDeque<byte[]> blocks = new ArrayDeque<>();
    /** Stream offset of the first kept block's first byte. */
    private long firstBlockOffset;
    private long totalBytesWritten;

    public SampleQueue(MediaPeriodId allocator) {
        this.allocator = allocator;
    }

    @Override
    public void format(zzit format) {
        infoQueue.setUpstreamFormat(format);
    }

    @Override
    public void sampleData(ByteBufferReader data, int length) {
        for (int i = 0; i < length; i++) {
            writeByte((byte) data.readUnsignedByte());
        }
    }

    /** Returns the bytes read, or -1 at the end of the input when allowEndOfInput. */
    @Override
    public int readSample(BufferedStreamReader input, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException {
        byte[] block = writableBlock();
        int offset = (int) (totalBytesWritten - lastBlockOffset());
        int read = input.read(block, offset, Math.min(length, block.length - offset));
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        totalBytesWritten += read;
        return read;
    }

    /** offset: how many bytes were written after the sample's last byte. */
    @Override
    public void sendSampleMetadata(long timeUs, int flags, int size, int offset, ByteArrayKey cryptoData) {
        infoQueue.commitSample(timeUs, flags, totalBytesWritten - size - offset, size, cryptoData);
    }

    public boolean hasNextSample() {
        return infoQueue.hasNextSample();
    }

    /**
     * Reads the next format or sample into the holder or buffer: -5 a format, -4 a sample (or the end
     * flag when loadingFinished and nothing is left), -3 nothing.
     */
    public int readData(SignalConfig2 formatHolder, GrowableByteBuffer buffer, boolean formatRequired,
            boolean loadingFinished, zzit downstreamFormat) {
        int result = infoQueue.readData(formatHolder, buffer, formatRequired, loadingFinished, downstreamFormat, extras);
        if (result == -4 && !buffer.hasBit2Flag()) {
            buffer.ensureCapacity(extras.count);
            copyTo(extras.startTime, buffer, extras.count);
            discardTo(extras.endTime);
        }
        return result;
    }

    /** Moves reading to the last keyframe at or before timeUs; false when there is none queued. */
    public boolean skipTo(long timeUs) {
        long offset = infoQueue.skipToTimestamp(timeUs, false);
        if (offset == -1) {
            return false;
        }
        discardTo(offset);
        return true;
    }

    /** Drops everything and starts again at stream offset 0 (a new load from the start). */
    public void reset() {
        infoQueue.reset();
        while (!blocks.isEmpty()) {
            allocator.release(blocks.pop());
        }
        firstBlockOffset = 0;
        totalBytesWritten = 0;
    }

    private void writeByte(byte value) {
        byte[] block = writableBlock();
        block[(int) (totalBytesWritten - lastBlockOffset())] = value;
        totalBytesWritten++;
    }

    private long lastBlockOffset() {
        return blocks.isEmpty() ? firstBlockOffset : firstBlockOffset + (long) (blocks.size() - 1) * blocks.peekFirst().length;
    }

    /** The last block when it has room, else a new one from the allocator. */
    private byte[] writableBlock() {
        if (blocks.isEmpty() || totalBytesWritten - lastBlockOffset() == blocks.peekLast().length) {
            blocks.addLast(allocator.allocate());
        }
        return blocks.peekLast();
    }

    private void copyTo(long offset, GrowableByteBuffer buffer, int length) {
        int blockLength = blocks.peekFirst().length;
        int copied = 0;
        int index = 0;
        for (byte[] block : blocks) {
            long blockStart = firstBlockOffset + (long) index * blockLength;
            index++;
            if (blockStart + blockLength <= offset + copied) {
                continue;
            }
            int from = (int) (offset + copied - blockStart);
            int count = Math.min(blockLength - from, length - copied);
            buffer.buffer.put(block, from, count);
            copied += count;
            if (copied == length) {
                return;
            }
        }
    }

    /** Gives back the blocks that lie wholly before the stream offset. */
    private void discardTo(long offset) {
        while (blocks.size() > 1 && firstBlockOffset + blocks.peekFirst().length <= offset) {
            firstBlockOffset += blocks.peekFirst().length;
            allocator.release(blocks.pop());
        }
    }
}
