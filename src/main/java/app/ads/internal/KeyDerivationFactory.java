package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivationFactory extends gu1 {
   public KeyDerivationFactory(Class primitiveClass) {
      super(primitiveClass);
   }

   @Override
   public final Object OooO0O0(Object key) throws GeneralSecurityException {
      AesGcmSivKeyProto keyProto = (AesGcmSivKeyProto)key;
      return new AesKeyCipher(keyProto.getKeyValue().toByteArray());
   }
}
