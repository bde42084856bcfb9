/*
 * Key manager for the ECIES AEAD HKDF private key type URL. It parses serialized keys into
 * AdRequestMessage, checks them, reports asymmetric private key material, and supplies an
 * EcdsaPrivateKeyManager as its key factory. The constructor passes AdEventConfig as the public
 * key class and one EcPrivateKeyFactory.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class EciesPrivateKeyManager extends KeyManagerBase {
    public EciesPrivateKeyManager() {
        super(AdRequestMessage.class, AdEventConfig.class, new EcPrivateKeyFactory(Marker4.class));
    }

    @Override
    public final KeyTypeManager<PlatformSignalMessage, AdRequestMessage> getKeyFactory() {
        return new EcdsaPrivateKeyManager(this, PlatformSignalMessage.class);
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override   
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final void validateKey(MessageDescriptor e) throws GeneralSecurityException {
        AdRequestMessage m = (AdRequestMessage) e;
        // An empty payload is rejected first, before the version and nested config checks run.
        if (m.getPayload().isEmpty()) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        KeyValidators.validateVersion(m.getBitField(), 0);
        ProtoConversions.validate(m.getConfig().getConfig());
    }

    @Override
    public final MessageDescriptor parseKey(ByteString2 w) throws zzett {
        // Parsing uses the empty extension registry, so no protobuf extensions are resolved.
        return AdRequestMessage.parseFrom(w, KeyProvider.getEmptyRegistry());
    }
}
