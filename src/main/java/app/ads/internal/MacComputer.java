/*
 * Declares computeMac over data and associated data, which may throw GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public interface MacComputer {
  byte[] computeMac(byte[] data, byte[] associatedData)
      throws GeneralSecurityException;
}
