package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
    public KmsEnvelopeAeadKeyManager() {
        super(KmsEnvelopeKey.class, new KeyDerivationManager(MacComputer.class));
    }

    @Override
    public final KeyTypeManager<KmsEnvelopeKeyFormat, KmsEnvelopeKey> getKeyFactory() {
        return new KmsEnvelopeKeyFactory(this, KmsEnvelopeKeyFormat.class);
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        // Key material for this type is marked REMOTE.
        return KeyMaterialType.REMOTE;
    }

    @Override
    public final String getTypeUrl() {
        // Must match the type URL recorded with stored keys of this type.
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public final MessageDescriptor parseKey(ByteString2 byteCodec) throws zzett {
        return KmsEnvelopeKey.parseFrom(byteCodec, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageDescriptor key) throws GeneralSecurityException {
        // Checks the key's version against a maximum of 0.
        KeyValidator.validateVersion(((KmsEnvelopeKey) key).getVersion(), 0);
    }
}
