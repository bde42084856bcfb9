package app.ads.internal;

import com.google.android.gms.internal.ads.zzit;

/**
 * One renderer's selected tracks, out of one track group of a period's TrackGroupArray.
 */
public interface TrackSelection {
    /** The group (as its TrackGroupArray holds it) the selected tracks belong to. */
    zzit[] getTrackGroup();
}
