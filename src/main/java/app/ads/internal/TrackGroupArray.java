package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/**
 * The track groups a media period exposes, each group the formats of one track that can be
 * switched between (the player's "no tracks" value is EMPTY).
 */
public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    private final zzit[][] groups;

    public TrackGroupArray(zzit[]... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public zzit[] get(int index) {
        return groups[index];
    }
}
