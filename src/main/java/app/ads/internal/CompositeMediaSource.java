/*
 * Combines several child media sources into one. Preparation fans out to every child, each created
 * period bundles one child period per source, and release goes back to each child by array
 * position. Children report through onSourcePrepared, which removes them from the pending list
 * and, once the list is empty, passes child 0's timeline to the listener. A state value shared
 * across those reports decides whether a preparation error is stored, and maybeThrowError raises
 * that error before asking the children.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zznz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeMediaSource implements MediaSource {
    /**
     * Order matters: index i here matches periods[i] in every CompositePeriod.
     */
    private final MediaSource[] sources;
    /**
     * Children not yet reported as prepared; it starts as a copy of all sources.
     */
    private final ArrayList<MediaSource> pendingSources;
    /**
     * Scratch holder that is reused for each window lookup.
     */
    private final TimestampHolder timelineWindow;
    private EventSink2 listener;
    private EventRecord timeline;

    /**
     * Once this is non-null, later preparation reports are ignored and maybeThrowError throws it.
     */
    private zznz preparationError;
    /**
     * Starts at -1 and becomes 1 on the first report.
     */
    private int state;

    public static void onSourcePrepared(CompositeMediaSource owner, int index, EventRecord timeline, Object manifest) {
        zznz existingManifest = null;
        // Skipped once an error is stored, so an error from one report blocks every later one.
        if (owner.preparationError == null) {
            // Reads only window 0 of the reported timeline into the shared holder.
            for (int i = 0; i <= 0; i++) {
                timeline.getWindow(i, owner.timelineWindow, false);
            }
            // The first prepared source fixes the state; any other value is kept as the error.
            switch (owner.state) {
                case -1:
                    existingManifest = null;
                    owner.state = 1;
                    break;
                case 1:
                    existingManifest = null;
                    break;
                default:
                    existingManifest = new zznz(1);
                    break;
            }
            owner.preparationError = existingManifest;
        }
        if (owner.preparationError == null) {
            // ArrayList.remove drops the first equal entry, so a repeated report from the same
            // child removes nothing. Example: with two children, child 1 reporting first leaves
            // [child 0]; child 0's report then stores its timeline and empties the list, and the
            // listener fires.
            owner.pendingSources.remove(owner.sources[index]);
            if (index == 0) {
                // Only child 0's timeline is forwarded, whatever order the children finish in.
                owner.timeline = timeline;
            }
            // If the list is already empty, a repeated report fires the listener again.
            if (owner.pendingSources.isEmpty()) {
                owner.listener.onEvent(owner.timeline, null);
            }
        }
    }

    @Override
    public final void maybeThrowError() throws IOException {
        // A stored error takes precedence over any error a child would raise.
        if (preparationError != null) {
            throw preparationError;
        }
        for (MediaSource source : this.sources) {
            source.maybeThrowError();
        }
    }

    @Override
    public final MediaPeriod createPeriod(int index, MediaPeriodId id) {
        int numSources = sources.length;
        MediaPeriod[] periods = new MediaPeriod[numSources];
        for (int i = 0; i < numSources; i++) {
            periods[i] = sources[i].createPeriod(index, id);
        }
        return new CompositePeriod(periods);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        // The period must come from this source's createPeriod, or the cast throws.
        CompositePeriod period = (CompositePeriod) mediaPeriod;
        for (int i = 0; i < sources.length; i++) {
            sources[i].releasePeriod(period.periods[i]);
        }
    }

    @Override
    public final void prepare(PlaybackControl playhead, boolean isLive, EventSink2 listener) {
        // Stored before any child is prepared, because onSourcePrepared dereferences it when the
        // last child reports.
        this.listener = listener;
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            // Every child is prepared with false in place of isLive, and with a ListenerBridge
            // built from this source and the child's own index.
            sources[i].prepare(playhead, false, new ListenerBridge(this, index));
        }
    }

    @Override
    public final void releaseSources() {
        for (MediaSource releaseSources : sources) {
            releaseSources.releaseSources();
        }
    }

    public CompositeMediaSource(MediaSource... sources) {
        this.sources = sources;
        this.pendingSources = new ArrayList<>(Arrays.asList(sources));
        this.timelineWindow = new TimestampHolder();
        this.state = -1;
    }
}
