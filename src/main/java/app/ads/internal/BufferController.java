/*
 * Decides whether a media player keeps loading and whether it may start playback, from the
 * buffered duration in microseconds and a byte target. onTracksSelected sets the target, and
 * shouldContinueLoading compares the allocator's allocated bytes against it. Stop clears the
 * target and the buffering flag, while prepare and release also reset the allocator. The threshold
 * setters take milliseconds, store microseconds and hold the object lock.
 */
package app.ads.internal;

import app.util.core.Marked;

public final class BufferController implements LoadControl {
    private final BufferAllocator allocator = new BufferAllocator(true, 65536);
    private int bufferedBytes;
    private long bufferForPlaybackAfterRebufferUs = 5000000;
    private long bufferForPlaybackUs = 2500000;
    private boolean isBuffering;
    private long maxBufferUs = 30000000;
    private long minBufferUs = 15000000;

    public final void onStopped() {
        reset(false);
    }

    public final void onReleased() {
        reset(true);
    }

    public final void onPrepared() {
        reset(true);
    }

    @Marked
    public final void reset(boolean z) {
        this.bufferedBytes = 0;
        this.isBuffering = false;
        if (z) {
            this.allocator.reset();
        }
    }

    public final synchronized void setBufferForPlaybackMs(int i) {
        // Converts milliseconds to microseconds, for example 2500 becomes 2,500,000; the cast to
        // long first keeps the multiplication from overflowing int.
        this.bufferForPlaybackUs = ((long) i) * 1000;
    }

    public final synchronized boolean shouldContinueLoading(long j) {
        // 0: above the maximum buffer, 1: between minimum and maximum, 2: below the minimum.
        int i;
        if (j > this.maxBufferUs) {
            i = 0;
        } else if (j < this.minBufferUs) {
            i = 2;
        } else {
            i = 1;
        }
        int allocatedBytes = this.allocator.getTotalBytesAllocated();
        int i2 = this.bufferedBytes;
        boolean z = true;
        // Loading always continues below the minimum and always stops above the maximum. Between
        // the two it continues only if the previous call returned true and fewer bytes are
        // allocated than the target, which gives hysteresis. With the defaults, a 20,000,000 us
        // buffer keeps loading only while already buffering.
        if (!(i == 2 || (i == 1 && this.isBuffering && allocatedBytes < i2))) {
            z = false;
        }
        this.isBuffering = z;
        return z;
    }

    public final synchronized boolean shouldStartPlayback(long j, boolean z) {
        boolean z2;
        long j2;
        if (z) {
            j2 = this.bufferForPlaybackAfterRebufferUs;
        } else {
            j2 = this.bufferForPlaybackUs;
        }
        // A threshold of zero or less starts playback at once. Otherwise the buffer must reach it:
        // 2,500,000 us by default, or 5,000,000 us after a rebuffer.
        if (j2 <= 0 || j >= j2) {
            z2 = true;
        } else {
            z2 = false;
        }
        return z2;
    }

    public final synchronized void setMinBufferMs(int i) {
        this.minBufferUs = ((long) i) * 1000;
    }

    public final synchronized void setMaxBufferMs(int i) {
        this.maxBufferUs = ((long) i) * 1000;
    }

    public final synchronized void setBufferForPlaybackAfterRebufferMs(int i) {
        this.bufferForPlaybackAfterRebufferUs = ((long) i) * 1000;
    }

    public final BufferAllocator getAllocator() {
        return this.allocator;
    }

    public final void onTracksSelected(MediaRenderer[] renderers, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        this.bufferedBytes = 0;
        // Only indices 0 and 1 are read, so renderers and trackSelections need at least two
        // entries. Each renderer with a selection adds the default size for its track type.
        for (int i = 0; i < 2; i++) {
            if (trackSelections.get(i) != null) {
                this.bufferedBytes += BuildInfo.getDefaultBufferSize(renderers[i].getTrackType());
            }
        }
        this.allocator.setTargetBufferSize(this.bufferedBytes);
    }
}
