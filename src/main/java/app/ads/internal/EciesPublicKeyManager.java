package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyManager extends KeyTypeHandler {
   public EciesPublicKeyManager() {
      super(EciesPublicKeyProto.class, new PublicKeyEncryptFactory(PublicKeyEncrypter.class));
   }

   @Override
   public final MessageDescriptor parseKey(ByteString2 data) throws zzett {
      return EciesPublicKeyProto.parseFrom(data, KeyProvider.getEmptyRegistry());
   }

   @Override
   public final KeyMaterialKind getKeyMaterialType() {
      return KeyMaterialKind.ASYMMETRIC_PUBLIC;
   }

   @Override
   public final String getTypeUrl() {
      return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
   }

   @Override
   public final void validateKey(MessageDescriptor message) throws GeneralSecurityException {
      EciesPublicKeyProto key = (EciesPublicKeyProto)message;
      KeyValidators.validateVersion(key.getVersion(), 0);
      EciesParamsValidator.validate(key.getParams());
   }
}
