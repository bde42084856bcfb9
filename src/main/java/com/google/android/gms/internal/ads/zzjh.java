package com.google.android.gms.internal.ads;

/**
 * Thrown by an audio processor's configure when it cannot take the input format.
 */
public final class zzjh extends Exception {
    public zzjh(int sampleRate, int channelCount, int encoding) {
        super("Unsupported audio format: sample rate " + sampleRate + ", channels " + channelCount
                + ", encoding " + encoding);
    }
}
