package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Thrown when bytes do not parse as a message. The static methods make the kinds of failure that
 * the readers report.
 */
public class zzett extends IOException {
    public zzett(String message) {
        super(message);
    }

    /** The input ended in the middle of a field, or a length ran past its end. */
    public static zzett OooO0O0() {
        return new zzett("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    /** A length prefix was negative. */
    public static zzett OooO0OO() {
        return new zzett("Protocol message contained a negative size.");
    }

    /** A varint ran longer than ten bytes. */
    public static zzett OooO0Oo() {
        return new zzett("Protocol message contained a malformed varint.");
    }

    /** A group did not close with its own end tag. */
    public static zzett OooO0o() {
        return new zzett("Protocol message end-group tag did not match expected tag.");
    }

    /** A tag had field number 0. */
    public static zzett OooO0o0() {
        return new zzett("Protocol message contained an invalid tag (zero).");
    }

    /** A tag had an unknown wire type. */
    public static zzett OooO0oO() {
        return new zzett("Protocol message tag had invalid wire type.");
    }
}
