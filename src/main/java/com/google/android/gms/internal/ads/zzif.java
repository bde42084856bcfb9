package com.google.android.gms.internal.ads;

/**
 * A playback failure, reported to the player's listeners (PlayerImpl message 8). OooO00o wraps
 * a renderer's failure with the index of that renderer (OooooOo).
 */
public final class zzif extends Exception {
    public final int OooooOo;

    private zzif(Throwable cause, int rendererIndex) {
        super(cause);
        this.OooooOo = rendererIndex;
    }

    public static zzif OooO00o(Exception cause, int rendererIndex) {
        return new zzif(cause, rendererIndex);
    }
}
