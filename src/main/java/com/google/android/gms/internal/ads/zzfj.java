package com.google.android.gms.internal.ads;

import app.ads.internal.AesCipher;

/**
 * A failure of AesCipher: input too short to hold its IV, or one of its cipher exceptions as the
 * cause.
 */
public final class zzfj extends Exception {
    public zzfj(AesCipher cipher) {
    }

    public zzfj(AesCipher cipher, Throwable cause) {
        super(cause);
    }
}
