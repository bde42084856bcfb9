package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * The DEM of an ECIES key from its key template (type URL + serialized key format): the AES-GCM
 * key manager reads the key size from the format, and each derived key makes an AES-GCM primitive.
 */
public final class RegistryDemHelper implements DemHelper {
    private final int symmetricKeySize;

    public RegistryDemHelper(ContentInfoProto demTemplate) throws GeneralSecurityException {
        AesGcmKeyManager manager = new AesGcmKeyManager();
        // Chosen: AES-GCM is the one DEM the tree's key managers make from raw key bytes.
        if (!manager.getTypeUrl().equals(demTemplate.getName())) {
            throw new GeneralSecurityException("unsupported AEAD DEM key type: " + demTemplate.getName());
        }
        SignalConfig format;
        try {
            format = (SignalConfig) manager.getKeyFactory().parseKeyFormat(demTemplate.getPayload());
        } catch (zzett e) {
            throw new GeneralSecurityException("invalid AEAD DEM key format", e);
        }
        manager.getKeyFactory().validateKeyFormat(format);
        this.symmetricKeySize = format.getFlags();
    }

    @Override
    public final int getSymmetricKeySize() {
        return this.symmetricKeySize;
    }

    @Override
    public final MacComputer createAead(byte[] symmetricKey) throws GeneralSecurityException {
        if (symmetricKey.length != this.symmetricKeySize) {
            throw new GeneralSecurityException("symmetric key has incorrect length");
        }
        return new KeyBytesPrimitive(symmetricKey);
    }
}
