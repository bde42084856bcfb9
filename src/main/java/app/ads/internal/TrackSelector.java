package app.ads.internal;

import com.google.android.gms.internal.ads.zzif;

import java.util.HashSet;
import java.util.Set;

/**
 * A track selector that picks, for each renderer, one track group of the period (or none), using
 * what the renderer says it can play. A disabled renderer gets no selection.
 */
public abstract class TrackSelector extends BaseChannel {
    private final Set<Integer> disabledRenderers = new HashSet<>();

    /** The selection for one renderer, or null when none of the groups suits it. */
    protected abstract TrackSelection selectTrack(Decoder capabilities, TrackGroupArray groups) throws zzif;

    /** Turns a renderer on or off; the player selects again when it changed. */
    public final void setRendererEnabled(int rendererIndex, boolean enabled) {
        if (enabled ? disabledRenderers.remove(rendererIndex) : disabledRenderers.add(rendererIndex)) {
            release();
        }
    }

    @Override
    public final KeyedValueTuple prepare(Decoder[] capabilities, TrackGroupArray groups) throws zzif {
        TrackSelection[] selections = new TrackSelection[capabilities.length];
        Zero[] configurations = new Zero[capabilities.length];
        for (int i = 0; i < capabilities.length; i++) {
            if (!disabledRenderers.contains(i)) {
                selections[i] = selectTrack(capabilities[i], groups);
                configurations[i] = selections[i] != null ? Zero.ZERO : null;
            }
        }
        return new KeyedValueTuple(groups, new TrackSelectionArray(selections, null), null, configurations);
    }

    /** Told which selection the player put in use; its info (always null here) needs no keeping. */
    @Override
    public final void process(Object info) {
    }
}
