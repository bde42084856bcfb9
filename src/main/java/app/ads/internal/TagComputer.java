package app.ads.internal;

import java.security.GeneralSecurityException;

/** Computes an output of the requested length in bytes over the data (the tag TruncatedTagAead keeps). */
public interface TagComputer {
    byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException;
}
