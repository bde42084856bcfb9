/*
 * Owns one media period, created eagerly from a media source, together with its track selection
 * state for exactly two renderer slots. selectTracks asks the track selector for a selection over
 * the period's track groups and keeps it in periodInfo only when it differs from the one last
 * applied. applyTrackSelection then pushes periodInfo into the period, records which slots got
 * sample streams and tells the load control. Calling applyTrackSelection or reselectTracks
 * therefore needs periodInfo set first, which selectTracks does when it returns true. release
 * frees the period back to the source.
 */
package app.ads.internal;

import android.util.Log;

import com.google.android.gms.internal.ads.zzif;

import java.util.Objects;

public final class MediaPeriodHolder {

    private final MediaRenderer[] renderers;
    private final Decoder[] rendererCapabilities;
    private final BaseChannel trackSelector;
    private final LoadControl allocator;
    private final MediaSource mediaSource;
    private KeyedValueTuple previousInfo;
    public final MediaPeriod mediaPeriod;
    public long requestedStartPositionUs;
    public final Object uid;
    public final boolean[] mayRetainStreamFlags;
    public KeyedValueTuple periodInfo;
    public boolean hasEnabledTracks;
    public MediaPeriodHolder next;
    public final long startPositionUs;
    public final SampleStream[] sampleStreams;
    public final int index;
    public int sequenceNumber;
    public boolean prepared;
    public boolean isFinal;

    public MediaPeriodHolder(MediaRenderer[] renderers, Decoder[] rendererCapabilities, long startPositionUs, BaseChannel trackSelector, LoadControl allocator, MediaSource mediaSource, Object uid, int index, int sequenceNumber, boolean isFinal, long requestedStartPositionUs, byte[] unused) {
        this.renderers = renderers;
        this.rendererCapabilities = rendererCapabilities;
        this.startPositionUs = startPositionUs;
        this.trackSelector = trackSelector;
        this.allocator = allocator;
        this.mediaSource = mediaSource;
        Objects.requireNonNull(uid);
        this.uid = uid;
        this.index = index;
        this.sequenceNumber = sequenceNumber;
        this.isFinal = isFinal;
        this.requestedStartPositionUs = requestedStartPositionUs;
        // Both arrays hold exactly two entries, one per renderer slot, matching the fixed bound of
        // 2 in every loop below.
        this.sampleStreams = new SampleStream[2];
        this.mayRetainStreamFlags = new boolean[2];
        // The period is created here, using sequenceNumber as its id and the allocator taken from
        // the load control.
        this.mediaPeriod = mediaSource.createPeriod(sequenceNumber, allocator.getAllocator());
    }

    public final boolean isReadingFinished() {
        if (!this.prepared) {
            return false;
        }
        // Once prepared, a period with no enabled tracks counts as finished, and Long.MIN_VALUE as
        // the buffered position marks that the source has been read to its end.
        return !this.hasEnabledTracks || this.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE;
    }

    /**
     * Returns false without touching periodInfo when a selection was applied before and both slots
     * compare equal; otherwise stores the new selection and returns true.
     */
    public final boolean selectTracks() throws zzif {
        KeyedValueTuple syncABC = this.trackSelector.prepare(this.rendererCapabilities, this.mediaPeriod.getTrackGroups());
        KeyedValueTuple otherABC = this.previousInfo;
        if (otherABC != null) {
            int i = 0;
            while (true) {
                if (i >= 2) {
                    // The selection is unchanged for every renderer.
                    return false;
                }
                if (!syncABC.equalsAt(otherABC, i)) {
                    break;
                }
                i++;
            }
        }
        this.periodInfo = syncABC;
        return true;
    }

    public final long reselectTracks(long j, boolean z) {
        // Passes j through but drops z, always forcing false, and supplies a fresh all-false
        // two-element array as the third argument.
        return applyTrackSelection(j, false, new boolean[2]);
    }

    public final long applyTrackSelection(long j, boolean z, boolean[] zArr) {
        TrackSelectionArray selections = this.periodInfo.schema;
        for (int i = 0; i < 2; i++) {
            // A slot's existing stream may be kept only when z is false and its selection equals
            // the last applied one for that slot.
            this.mayRetainStreamFlags[i] = !z && this.periodInfo.equalsAt(this.previousInfo, i);
        }
        // The period may adjust the start position, so its returned value replaces j and becomes
        // this method's result.
        j = this.mediaPeriod.selectTracks(selections.getAll(), this.mayRetainStreamFlags, this.sampleStreams, zArr, j);
        // Stored right away so the next selectTracks and applyTrackSelection compare against this
        // selection.
        this.previousInfo = this.periodInfo;
        this.hasEnabledTracks = false;
        int i2 = 0;
        while (true) {
            SampleStream[] streams = this.sampleStreams;
            if (i2 < 2) {
                if (streams[i2] != null) {
                    // A slot must hold a stream exactly when it has a selection; checkState
                    // enforces both directions, and any non-null stream sets hasEnabledTracks.
                    Preconditions3.checkState(selections.get(i2) != null);
                    this.hasEnabledTracks = true;
                } else {
                    Preconditions3.checkState(selections.get(i2) == null);
                }
                i2++;
            } else {
                // Reached only after both slots pass the checks, reporting renderers, selection
                // metadata and selections to the load control.
                this.allocator.onTracksSelected(this.renderers, this.periodInfo.metadata, selections);
                return j;
            }
        }
    }

    public final void release() {
        try {
            this.mediaSource.releasePeriod(this.mediaPeriod);
        } catch (RuntimeException e) {
            // The failure is logged and swallowed, so a RuntimeException from the source never
            // propagates out of release.
            Log.e("ExoPlayerImplInternal", "Period release failed.", e);
        }
    }
}
