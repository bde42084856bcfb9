package app.ads.internal;

/** A track's sample table: where each sample lies in the file, its size, time and flags (1 = sync sample). */
public final class TrackerPayload {
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestampsUs;
    public final int[] flags;

    public TrackerPayload(long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags) {
        this.sampleCount = sizes.length;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
    }

    /** The last sync sample at or before timeUs, else the first sync sample; -1 when there is none. */
    public int getIndexOfSyncSampleAtOrBefore(long timeUs) {
        int found = -1;
        for (int i = 0; i < sampleCount; i++) {
            if ((flags[i] & 1) != 0) {
                if (timestampsUs[i] <= timeUs || found == -1) {
                    found = i;
                }
                if (timestampsUs[i] > timeUs) {
                    break;
                }
            }
        }
        return found;
    }
}
