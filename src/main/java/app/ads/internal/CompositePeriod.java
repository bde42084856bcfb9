package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The period of a CompositeMediaSource: one period of each child source, in the sources' order.
 * It offers the track groups of all of them and hands each selection to the child whose group it
 * selects.
 */
public final class CompositePeriod implements MediaPeriod, PeriodCallback {
    public final MediaPeriod[] periods;
    private final IdentityHashMap<SampleStream, Integer> streamPeriodIndices = new IdentityHashMap<>();
    private PeriodCallback callback;
    private int pendingPreparations;

    public CompositePeriod(MediaPeriod[] periods) {
        this.periods = periods;
    }

    @Override
    public void prepare(PeriodCallback callback, long positionUs) {
        this.callback = callback;
        pendingPreparations = periods.length;
        for (MediaPeriod period : periods) {
            period.prepare(this, positionUs);
        }
    }

    /** The composite is prepared once every child is. */
    @Override
    public void onPrepared(MediaPeriod period) {
        if (--pendingPreparations == 0) {
            callback.onPrepared(this);
        }
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod period) {
        if (pendingPreparations == 0) {
            callback.onContinueLoadingRequested(this);
        }
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        for (MediaPeriod period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        List<zzit[]> groups = new ArrayList<>();
        for (MediaPeriod period : periods) {
            TrackGroupArray childGroups = period.getTrackGroups();
            for (int i = 0; i < childGroups.length; i++) {
                groups.add(childGroups.get(i));
            }
        }
        return new TrackGroupArray(groups.toArray(new zzit[0][]));
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        TrackSelection[] childSelections = new TrackSelection[selections.length];
        SampleStream[] childStreams = new SampleStream[selections.length];
        boolean[] childResetFlags = new boolean[selections.length];
        int[] streamPeriods = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            Integer index = streams[i] == null ? null : streamPeriodIndices.get(streams[i]);
            streamPeriods[i] = index == null ? -1 : index;
        }
        SampleStream[] oldStreams = streams.clone();
        streamPeriodIndices.clear();
        for (int p = 0; p < periods.length; p++) {
            TrackGroupArray groups = periods[p].getTrackGroups();
            for (int i = 0; i < selections.length; i++) {
                childSelections[i] = selections[i] != null && owns(groups, selections[i].getTrackGroup()) ? selections[i] : null;
                childStreams[i] = streamPeriods[i] == p ? oldStreams[i] : null;
            }
            // Every child starts at the position the first one settles on.
            positionUs = periods[p].selectTracks(childSelections, mayRetainStreamFlags, childStreams, childResetFlags, positionUs);
            for (int i = 0; i < selections.length; i++) {
                if (childSelections[i] != null) {
                    streams[i] = childStreams[i];
                    streamResetFlags[i] = childResetFlags[i];
                    if (childStreams[i] != null) {
                        streamPeriodIndices.put(childStreams[i], p);
                    }
                }
            }
        }
        for (int i = 0; i < selections.length; i++) {
            if (selections[i] == null) {
                streams[i] = null;
            }
        }
        return positionUs;
    }

    @Override
    public long getBufferedPositionUs() {
        return earliest(false);
    }

    @Override
    public long getNextLoadPositionUs() {
        return earliest(true);
    }

    /** The children's earliest buffered (or next load) position; Long.MIN_VALUE once all are done. */
    private long earliest(boolean nextLoad) {
        long earliest = Long.MAX_VALUE;
        for (MediaPeriod period : periods) {
            long position = nextLoad ? period.getNextLoadPositionUs() : period.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                earliest = Math.min(earliest, position);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    /** Lets the children that are furthest behind load first. */
    @Override
    public boolean continueLoading(long positionUs) {
        boolean loaded = false;
        long next = getNextLoadPositionUs();
        for (MediaPeriod period : periods) {
            if (next != Long.MIN_VALUE && period.getNextLoadPositionUs() == next) {
                loaded |= period.continueLoading(positionUs);
            }
        }
        return loaded;
    }

    /** Every child seeks to where the first one lands. */
    @Override
    public long seekToUs(long positionUs) {
        positionUs = periods[0].seekToUs(positionUs);
        for (int i = 1; i < periods.length; i++) {
            periods[i].seekToUs(positionUs);
        }
        return positionUs;
    }

    private static boolean owns(TrackGroupArray groups, zzit[] group) {
        for (int i = 0; i < groups.length; i++) {
            if (groups.get(i) == group) {
                return true;
            }
        }
        return false;
    }
}
