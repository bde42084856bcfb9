/*
 * Creates a javax.crypto Cipher for a transformation string, from the given security Provider or,
 * when that is null, by the default provider lookup.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class CipherFactory implements ProviderFactory6 {
   @Override
   public final Object create(String transformation, Provider provider) throws GeneralSecurityException {
      Cipher cipher;
      if(provider == null) {
         cipher = Cipher.getInstance(transformation);
      } else {
         cipher = Cipher.getInstance(transformation, provider);
      }

      return cipher;
   }
}
