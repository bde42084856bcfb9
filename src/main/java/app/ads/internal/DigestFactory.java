/*
 * Creates a MessageDigest for an algorithm name, from the given provider or from the default
 * lookup.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Provider;

public final class DigestFactory
    implements ProviderFactory6 {
  @Override
  public final Object create(String str, Provider provider) throws GeneralSecurityException {
      // A null provider means any installed provider that supports the algorithm may be used.
      return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
  }
}
