/*
 * Key type handler for the Tink KMS envelope AEAD key URL. Keys are AdRequestProto messages with
 * remote key material, parsed with an empty extension registry and checked by version. Each
 * getKeyFactory call returns a new KmsEnvelopeKeyFactory that uses AdUnitInfoProto as the key
 * format.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyTypeHandler {
    public KmsEnvelopeAeadKeyManager() {
        super(AdRequestProto.class, new KeyDerivationManager(MacComputer.class));
    }

    @Override
    public final KeyTypeManager<AdUnitInfoProto, AdRequestProto> getKeyFactory() {
        return new KmsEnvelopeKeyFactory(this, AdUnitInfoProto.class);
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.REMOTE;
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final MessageDescriptor parseKey(ByteString2 byteCodec) throws zzett {
        return AdRequestProto.parseFrom(byteCodec, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageDescriptor key) throws GeneralSecurityException {
        // Passes the key's version together with 0 to validateVersion, which decides whether the
        // key is accepted.
        KeyValidators.validateVersion(((AdRequestProto) key).getVersion(), 0);
    }
}
