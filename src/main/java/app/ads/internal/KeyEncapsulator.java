package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The sender's side of the EC key encapsulation (EciesAeadEncrypter's): a fresh ephemeral key pair
 * on the recipient's curve, ECDH with the recipient's public key, and HKDF (RFC 5869) over the
 * encoded ephemeral point followed by the shared secret.
 */
public final class KeyEncapsulator {
    private final ECPublicKey recipientPublicKey;

    public KeyEncapsulator(ECPublicKey recipientPublicKey) {
        this.recipientPublicKey = recipientPublicKey;
    }

    /**
     * Returns the encoded ephemeral public point (first) and the derived key of keySize bytes
     * (second).
     */
    public final KeyPairData deriveKeyPair(String hmacAlgorithm, byte[] salt, byte[] info, int keySize, int pointFormat)
            throws GeneralSecurityException {
        KeyPair ephemeral = EllipticCurves.generateKeyPair(this.recipientPublicKey.getParams());
        ECPublicKey ephemeralPublic = (ECPublicKey) ephemeral.getPublic();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(this.recipientPublicKey, true);
        byte[] sharedSecret = agreement.generateSecret();
        byte[] kemBytes = EllipticCurves.encodePoint(ephemeralPublic.getW(), ephemeralPublic.getParams().getCurve(), pointFormat);
        byte[] ikm = new byte[kemBytes.length + sharedSecret.length];
        System.arraycopy(kemBytes, 0, ikm, 0, kemBytes.length);
        System.arraycopy(sharedSecret, 0, ikm, kemBytes.length, sharedSecret.length);
        return new KeyPairData(kemBytes, hkdf(hmacAlgorithm, ikm, salt, info, keySize));
    }

    private static byte[] hkdf(String hmacAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size)
            throws GeneralSecurityException {
        Mac mac = Mac.getInstance(hmacAlgorithm);
        if (size > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] extractSalt = salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt;
        mac.init(new SecretKeySpec(extractSalt, hmacAlgorithm));
        byte[] prk = mac.doFinal(ikm);
        mac.init(new SecretKeySpec(prk, hmacAlgorithm));
        ByteArrayOutputStream okm = new ByteArrayOutputStream();
        byte[] block = new byte[0];
        for (int counter = 1; okm.size() < size; counter++) {
            mac.update(block);
            if (info != null) {
                mac.update(info);
            }
            mac.update((byte) counter);
            block = mac.doFinal();
            okm.write(block, 0, block.length);
        }
        byte[] result = new byte[size];
        System.arraycopy(okm.toByteArray(), 0, result, 0, size);
        return result;
    }
}
