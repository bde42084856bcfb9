/*
 * Contract for one step that turns input bytes into output bytes and may fail with a
 * GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] input) throws GeneralSecurityException;
}
