/*
 * Holds mutable per-fragment sample state in public fields. reserveSamples keeps the current
 * reader when its capacity is large enough and replaces it otherwise, then records the count and
 * marks the state ready and dirty.
 */
package app.ads.internal;

public final class TrackFragmentState {
    public ByteBufferReader buffer;
    public boolean[] encryptionFlags;
    public int[] flags;
    public boolean[] syncFlags;
    public int sampleCount;
    public int trackIndex;
    public boolean bufferReady;
    public long baseOffset;
    public long endOffset;
    public int sampleCapacity;
    public int[] lengths;
    public int[] sampleSizes;
    public long[] timestamps;
    public boolean dirty;
    public long[] offsets;
    public Margins encryption;
    public TrackBox trackBox;
    public long dataOffset;

    public final void reserveSamples(int sampleCount) {
        // E.g. with capacity 64, a request for 32 keeps the reader and a request for 128 replaces
        // it; a kept reader is not cleared.
        if (this.buffer == null || this.buffer.capacity() < sampleCount) {
            this.buffer = new ByteBufferReader(sampleCount);
        }
        this.sampleCapacity = sampleCount;
        this.dirty = true;
        this.bufferReady = true;
    }
}
