package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;
import com.google.android.gms.internal.ads.zzit;

/**
 * Selects for each renderer the first track, in group order, that the renderer fully supports
 * (its format support, the low two bits of what it reports, is 3). No adaptive selection: one
 * fixed track each.
 */
public final class DefaultTrackSelector extends TrackSelector {
    /**
     * @param adaptiveSelectionFactory a factory of adaptive selections; CacheEventSink gives none
     */
    public DefaultTrackSelector(Object adaptiveSelectionFactory) {
    }

    @Override
    protected TrackSelection selectTrack(Decoder capabilities, TrackGroupArray groups) throws zzif {
        for (int g = 0; g < groups.length; g++) {
            zzit[] group = groups.get(g);
            for (int t = 0; t < group.length; t++) {
                if ((capabilities.decodeSample(group[t]) & 3) == 3) {
                    return new FixedSelection(group, t);
                }
            }
        }
        return null;
    }

    /** One track of a group. */
    private static final class FixedSelection implements TrackSelection {
        private final zzit[] group;
        private final int track;

        FixedSelection(zzit[] group, int track) {
            this.group = group;
            this.track = track;
        }

        @Override
        public zzit[] getTrackGroup() {
            return group;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FixedSelection && ((FixedSelection) other).group == group
                    && ((FixedSelection) other).track == track;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(group) * 31 + track;
        }
    }
}
