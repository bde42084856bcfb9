package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class EciesPrivateKeyManager extends KeyManagerBase {
    public EciesPrivateKeyManager() {
        super(AdRequestMessage.class, EciesPublicKeyProto.class, new EcPrivateKeyFactory(HybridDecrypter.class));
    }

    @Override
    public final KeyTypeManager<PlatformSignalMessage, AdRequestMessage> keyFactory() {
        return new EciesPrivateKeyFactory(this, PlatformSignalMessage.class);
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override   
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final void validateKey(MessageDescriptor e) throws GeneralSecurityException {
        AdRequestMessage m = (AdRequestMessage) e;
        if (m.getPayload().isEmpty()) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        KeyValidators.validateVersion(m.getBitField(), 0);
        EciesParamsValidator.validate(m.getConfig().getParams());
    }

    @Override
    public final MessageDescriptor parseKey(ByteString2 w) throws zzett {
        return AdRequestMessage.parseFrom(w, KeyProvider.getEmptyRegistry());
    }
}
