/*
 * Key-type handler for the ECIES-AEAD-HKDF public key type named in getTypeUrl. It parses
 * serialized keys into AdEventConfig, reports them as asymmetric public key material, and
 * validates them through the base KeyTypeHandler.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class EciesPublicKeyManager extends KeyTypeHandler {
   public EciesPublicKeyManager() {
      super(AdEventConfig.class, new EcPublicKeyPrimitive(HybridEncrypter.class));
   }

   @Override
   public final MessageDescriptor parseKey(ByteString2 data) throws zzett {
      return AdEventConfig.parseFrom(data, KeyProvider.getEmptyRegistry());
   }

   @Override
   public final KeyMaterialType getKeyMaterialType() {
      return KeyMaterialType.ASYMMETRIC_PUBLIC;
   }

   @Override
   public final String getTypeUrl() {
      return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
   }

   @Override
   public final void validateKey(MessageDescriptor message) throws GeneralSecurityException {
      AdEventConfig key = (AdEventConfig)message;
      // Checks the key's flags against version 0 before checking its nested config.
      KeyValidators.validateVersion(key.getFlags(), 0);
      ProtoConversions.validate(key.getConfig());
   }
}
