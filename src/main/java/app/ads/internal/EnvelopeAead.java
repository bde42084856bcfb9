package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption (the primitive of KmsEnvelopeAeadKeyManager): each message gets a new data
 * key of the DEM template, which the remote (KMS) AEAD encrypts; the output is the encrypted data
 * key's length (4 bytes), the encrypted data key and the data encrypted under the data key.
 */
public final class EnvelopeAead implements MacComputer {
    private static final byte[] EMPTY_ASSOCIATED_DATA = new byte[0];

    private final RegistryDemHelper dem;
    private final MacComputer remote;

    public EnvelopeAead(ContentInfoProto demTemplate, MacComputer remote) throws GeneralSecurityException {
        this.dem = new RegistryDemHelper(demTemplate);
        this.remote = remote;
    }

    @Override
    public final byte[] computeMac(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] dataKey = RandomBytes.generate(this.dem.getSymmetricKeySize());
        byte[] encryptedDataKey = this.remote.computeMac(dataKey, EMPTY_ASSOCIATED_DATA);
        byte[] ciphertext = this.dem.createAead(dataKey).computeMac(plaintext, associatedData);
        return ByteBuffer.allocate(4 + encryptedDataKey.length + ciphertext.length)
                .putInt(encryptedDataKey.length)
                .put(encryptedDataKey)
                .put(ciphertext)
                .array();
    }
}
