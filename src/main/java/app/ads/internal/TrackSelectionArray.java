package app.ads.internal;

import java.util.Arrays;

/**
 * The track selections of the renderers, one slot each (null where a renderer has none), with the
 * selector's info.
 */
public final class TrackSelectionArray {
    public final int length;
    public final Object info;
    private final TrackSelection[] selections;

    public TrackSelectionArray(TrackSelection[] selections, Object info) {
        this.selections = selections;
        this.info = info;
        this.length = selections.length;
    }

    public TrackSelection get(int index) {
        return selections[index];
    }

    public TrackSelection[] getAll() {
        return selections.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackSelectionArray && Arrays.equals(selections, ((TrackSelectionArray) other).selections);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(selections);
    }
}
