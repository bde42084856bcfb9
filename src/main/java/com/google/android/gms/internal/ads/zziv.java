package com.google.android.gms.internal.ads;

import app.ads.internal.EventRecord;

/**
 * Thrown when the player is asked to seek to a window the timeline does not have.
 */
public final class zziv extends IllegalStateException {
    public final EventRecord timeline;
    public final int windowIndex;
    public final long positionMs;

    public zziv(EventRecord timeline, int windowIndex, long positionMs) {
        super("Illegal seek: window " + windowIndex + ", position " + positionMs + " ms");
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
