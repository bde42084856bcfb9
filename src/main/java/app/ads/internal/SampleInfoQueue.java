/*
 * Keeps per-sample metadata in a ring of parallel arrays. commitSample writes at writeIndex, while
 * readData, discardToRead and skipToTimestamp consume from readIndex. availableCount ties the two
 * together, and the ring is never left full because commitSample grows it by 1000 slots as soon as
 * it fills. Samples are accepted only after setUpstreamFormat has set a format, and after
 * construction or reset only from the first sample whose flags have bit 1 set. totalRead counts
 * consumed samples across wraps, so getWriteIndex gives an absolute position.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

public final class SampleInfoQueue {

    /**
     * Slot count of every array below; it starts at 1000 and only grows, in steps of 1000.
     */
    private int capacity;
    private int[] sizes;
    /**
     * Holds the offset passed to commitSample, not the sample time, which goes into timestamps.
     */
    private long[] timesUs;
    private long[] timestamps;
    private int[] flags;
    /**
     * Byte size of each sample; offset plus size gives where that sample ends.
     */
    private int[] sampleSizes;
    private ByteArrayKey[] cryptoData;
    private zzit[] formats;

    /**
     * Samples consumed since the last reset, including those skipped or discarded.
     */
    private int totalRead;
    /**
     * Ring slot of the oldest unread sample.
     */
    private int readIndex;

    /**
     * Ring slot that the next committed sample is written to.
     */
    private int writeIndex;

    private int availableCount;

    /**
     * Both start at Long.MIN_VALUE so the first Math.max takes any real time.
     */
    private long largestReadTimestampUs;
    private long largestQueuedTimestampUs;

    private zzit upstreamFormat;

    /**
     * True until a non-null format is set; while it is true, getUpstreamFormat returns null and
     * commitSample fails its state check.
     */
    private boolean upstreamFormatRequired;
    /**
     * Set at construction and on reset, so commitSample drops samples until one has flag bit 1.
     */
    private boolean needKeyframe;

    public SampleInfoQueue() {
        capacity = 1000;
        sizes = new int[capacity];
        timesUs = new long[capacity];
        timestamps = new long[capacity];
        flags = new int[capacity];
        sampleSizes = new int[capacity];
        cryptoData = new ByteArrayKey[capacity];
        formats = new zzit[capacity];
        largestReadTimestampUs = Long.MIN_VALUE;
        largestQueuedTimestampUs = Long.MIN_VALUE;
        upstreamFormatRequired = true;
        needKeyframe = true;
    }

    /**
     * Empties the ring by moving indices only; array contents, the upstream format and the largest
     * timestamps stay as they were.
     */
    public final void reset() {
        totalRead = 0;
        readIndex = 0;
        writeIndex = 0;
        availableCount = 0;
        needKeyframe = true;
    }

    public final void resetLargestTimestamps() {
        largestReadTimestampUs = Long.MIN_VALUE;
        largestQueuedTimestampUs = Long.MIN_VALUE;
    }


    /**
     * Absolute index of the next sample: with 5 read and 3 queued this is 8, whichever ring slot
     * is in use.
     */
    public final int getWriteIndex() {
        return totalRead + availableCount;
    }

    public final synchronized boolean hasNextSample() {
        return availableCount != 0;
    }

    public final synchronized zzit getUpstreamFormat() {
        return upstreamFormatRequired ? null : upstreamFormat;
    }

    public final synchronized long getLargestTimestamp() {
        return Math.max(largestReadTimestampUs, largestQueuedTimestampUs);
    }

    // Returns -4 when the buffer was filled, -5 when a format was handed out, -3 when nothing was read.
    public final synchronized int readData(
            SignalConfig2 formatHolder, GrowableByteBuffer buffer, boolean formatRequired, boolean endOfStream,
            zzit downstreamFormat, FetchStats extras) {

        // With nothing queued, end of stream takes priority and sets flag 4 on the buffer;
        // otherwise a pending upstream format is handed out unless the caller already holds that
        // same instance.
        if (!hasNextSample()) {
            if (endOfStream) {
                buffer.setFlags(4);
                return -4;
            } else if (upstreamFormat == null || (!formatRequired && upstreamFormat == downstreamFormat)) {
                return -3;
            } else {
                formatHolder.settings = upstreamFormat;
                return -5;
            }
        }
        // Formats are compared by reference, and a format result does not consume the sample, so
        // the next call made with the new format reads it.
        if (formatRequired || formats[readIndex] != downstreamFormat) {
            formatHolder.settings = formats[readIndex];
            return -5;
        } else if (buffer.buffer == null) {
            // With no target buffer, nothing is read and the sample stays queued.
            return -3;
        } else {
            // The buffer gets the sample time, and extras get the size, offset and crypto data.
            buffer.totalBytes = timestamps[readIndex];
            buffer.setFlags(flags[readIndex]);
            extras.count = sampleSizes[readIndex];
            extras.startTime = timesUs[readIndex];
            extras.owner = cryptoData[readIndex];
            largestReadTimestampUs = Math.max(largestReadTimestampUs, buffer.totalBytes);
            availableCount--;
            readIndex++;
            totalRead++;
            // The wrap must happen before endTime reads the next slot.
            if (readIndex == capacity) {
                readIndex = 0;
            }
            // Ends at the next sample's offset, or for the last queued sample at offset plus size,
            // e.g. 500 + 200 = 700.
            extras.endTime = availableCount > 0 ? timesUs[readIndex] : extras.startTime + extras.count;
            return -4;
        }
    }

    public final synchronized long discardToRead() {
        long position;
        if (!hasNextSample()) {
            position = -1;
        } else {
            // Slot of the newest queued sample, with the modulo handling wrap: readIndex 998, 5
            // queued and capacity 1000 give slot 2.
            int lastIndex = (((readIndex + availableCount) - 1) % capacity);
            readIndex = ((readIndex + availableCount) % capacity);
            totalRead += availableCount;
            availableCount = 0;
            // Returns where that newest sample ends; -1 means nothing was queued.
            position = timesUs[lastIndex] + sampleSizes[lastIndex];
        }
        return position;
    }

    /**
     * Returns true only when the stored format is replaced; null keeps the old instance but marks
     * a format as required again.
     */
    public final synchronized boolean setUpstreamFormat(zzit format) {
        if (format == null) {
            upstreamFormatRequired = true;
            return false;
        }
        upstreamFormatRequired = false;
        if (BuildInfo.areEqual(format, upstreamFormat)) {
            return false;
        }
        upstreamFormat = format;
        return true;
    }

    public final synchronized void commitSample(long timeUs, int sampleFlags, long offset, int size,
                                                ByteArrayKey crypto) {
        // Before the first keyframe, each sample is dropped without touching the largest queued
        // timestamp.
        if (needKeyframe) {
            if ((sampleFlags & 1) != 0) {
                this.needKeyframe = false;
            } else {
                return;
            }
        }
        // Committing needs a format from setUpstreamFormat, and each slot records the format
        // current at commit time.
        Preconditions3.checkState(!upstreamFormatRequired);
        updateLargestQueuedTimestamp(timeUs);
        int index = writeIndex;
        timestamps[index] = timeUs;
        timesUs[index] = offset;
        sampleSizes[index] = size;
        flags[index] = sampleFlags;
        cryptoData[index] = crypto;
        formats[index] = upstreamFormat;
        sizes[index] = 0;
        availableCount++;
        if (availableCount == capacity) {
            // Full: grow every array and unwrap the ring so reading starts at 0.
            int newArraysLength = capacity + 1000;
            int[] newSizes = new int[newArraysLength];
            long[] newTimesUs = new long[newArraysLength];
            long[] newTimestamps = new long[newArraysLength];
            int[] newFlags = new int[newArraysLength];
            int[] newSampleSizes = new int[newArraysLength];
            ByteArrayKey[] newCryptoData = new ByteArrayKey[newArraysLength];
            zzit[] newFormats = new zzit[newArraysLength];
            // Entries from readIndex to the end are copied first, then those before it; with
            // capacity 1000 and readIndex 300, slots 300..999 land at 0..699 and slots 0..299 at
            // 700..999.
            int beforeWrap = capacity - readIndex;
            System.arraycopy(timesUs, readIndex, newTimesUs, 0, beforeWrap);
            System.arraycopy(timestamps, readIndex, newTimestamps, 0, beforeWrap);
            System.arraycopy(flags, readIndex, newFlags, 0, beforeWrap);
            System.arraycopy(sampleSizes, readIndex, newSampleSizes, 0, beforeWrap);
            System.arraycopy(cryptoData, readIndex, newCryptoData, 0, beforeWrap);
            System.arraycopy(formats, readIndex, newFormats, 0, beforeWrap);
            System.arraycopy(sizes, readIndex, newSizes, 0, beforeWrap);
            System.arraycopy(timesUs, 0, newTimesUs, beforeWrap, readIndex);
            System.arraycopy(timestamps, 0, newTimestamps, beforeWrap, readIndex);
            System.arraycopy(flags, 0, newFlags, beforeWrap, readIndex);
            System.arraycopy(sampleSizes, 0, newSampleSizes, beforeWrap, readIndex);
            System.arraycopy(cryptoData, 0, newCryptoData, beforeWrap, readIndex);
            System.arraycopy(formats, 0, newFormats, beforeWrap, readIndex);
            System.arraycopy(sizes, 0, newSizes, beforeWrap, readIndex);
            timesUs = newTimesUs;
            timestamps = newTimestamps;
            flags = newFlags;
            sampleSizes = newSampleSizes;
            cryptoData = newCryptoData;
            formats = newFormats;
            sizes = newSizes;
            readIndex = 0;
            availableCount = capacity;
            // After unwrapping, the old capacity is exactly the first free slot.
            writeIndex = capacity;
            capacity = newArraysLength;
            return;
        }
        writeIndex++;
        if (writeIndex == capacity) {
            writeIndex = 0;
        }
    }


    public final synchronized void updateLargestQueuedTimestamp(long timeUs) {
        largestQueuedTimestampUs = Math.max(largestQueuedTimestampUs, timeUs);
    }

    /**
     * Moves the read position to the last keyframe at or before timeUs, dropping the samples ahead
     * of it, and returns that keyframe's offset; -1 leaves the queue unchanged.
     */
    public final synchronized long skipToTimestamp(long timeUs, boolean allowBeyondQueued) {
        // A time before the oldest unread sample cannot be reached, and neither can one past the
        // newest queued sample unless allowBeyondQueued is set.
        if (!hasNextSample() || timeUs < timestamps[readIndex]) {
            return -1;
        }
        if (timeUs > largestQueuedTimestampUs && !allowBeyondQueued) {
            return -1;
        }
        int count = 0;
        int keyframeOffset = -1;
        // Scans in queue order while sample times do not exceed timeUs; for times 0, 10, 20, 30
        // with keyframes at 0 and 20, timeUs 25 stops after 20 with keyframeOffset 2.
        for (int index = readIndex; index != writeIndex && timestamps[index] <= timeUs; index = ((index + 1) % capacity)) {
            if ((flags[index] & 1) == 1) {
                keyframeOffset = count;
            }
            count++;
        }
        // Samples in range that include no keyframe give -1.
        if (keyframeOffset == -1) {
            return -1;
        }
        readIndex = ((readIndex + keyframeOffset) % capacity);
        totalRead += keyframeOffset;
        availableCount -= keyframeOffset;
        // The keyframe itself stays queued as the next sample to read.
        return timesUs[readIndex];
    }

}
