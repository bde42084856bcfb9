package com.google.android.gms.internal.ads;

/**
 * What RunnableAdapter runs: one step of its target (OooOO0). Chosen: an interface the video
 * underlay (zzbdf, the only type in the tree with that step, its time update) implements.
 */
public interface zzbcy {
    void OooOO0();
}
