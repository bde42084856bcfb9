package app.ads.internal;

import java.security.GeneralSecurityException;

/** A keyed primitive over input bound to associated data (PrefixedMac wraps the primary one of a group). */
public interface BytePrimitive {
    byte[] process(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
