/*
 * Primitive factory that turns an AesGcmSivKeyProto into an AesKeyCipher built from the key's raw
 * bytes.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivationFactory extends PrimitiveFactory {
   public KeyDerivationFactory(Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final Object createPrimitive(Object key) throws GeneralSecurityException {
      // Any other key type fails this cast.
      AesGcmSivKeyProto keyProto = (AesGcmSivKeyProto)key;
      return new AesKeyCipher(keyProto.getKeyValue().toByteArray());
   }
}
