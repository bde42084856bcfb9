package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Thrown when a message writer runs out of room in its buffer.
 */
public class zzesn extends IOException {
    public zzesn(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
